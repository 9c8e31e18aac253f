/*
 * Wraps a list of CertInstallRecordBean items in an HttpResponse subclass and parcels it as a
 * count followed by each bean's own fields. createFromParcel reads the count first and then calls
 * the bean creator that many times, so both sides must stay in step.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class CertInstallRecordResponse(
    val data: List<CertInstallRecordBean>

) : HttpResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        for (bean in data) {
            bean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CertInstallRecordResponse> {
        override fun createFromParcel(parcel: Parcel): CertInstallRecordResponse {
            // For example, two beans are read back as one int and then six strings; a count of 0
            // gives an empty list.
            val size = parcel.readInt()
            val tmpList = ArrayList<CertInstallRecordBean>(size)
            for (i in 0 until size){
                tmpList.add(CertInstallRecordBean.CREATOR.createFromParcel(parcel))
            }
            return CertInstallRecordResponse(tmpList)
        }

        override fun newArray(size: Int): Array<CertInstallRecordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
