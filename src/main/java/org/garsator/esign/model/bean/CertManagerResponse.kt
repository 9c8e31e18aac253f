package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class CertManagerResponse(
    val data: List<CertListBean>?
) : HttpResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 0/1 flag keeps a null list apart from an empty one; an empty list writes 1
        // then size 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                // Items are written inline without a class name, so reading must call
                // CertListBean.createFromParcel directly rather than readParcelable.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CertManagerResponse> {
        override fun createFromParcel(parcel: Parcel): CertManagerResponse {
            return CertManagerResponse(
                if (parcel.readInt() == 0)
                    null
                else {
                    var size = parcel.readInt()
                    val l = ArrayList<CertListBean>(size)
                    repeat(size) {
                        l.add(CertListBean.createFromParcel(parcel))
                    }
                    l
                }
            )
        }

        override fun newArray(size: Int): Array<CertManagerResponse?> {
            return arrayOfNulls(size)
        }
    }


}
