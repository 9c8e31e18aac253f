/*
 * Wraps a possibly null mutable list of bound-account beans in an HttpResponse subtype. It parcels
 * the list with a presence flag so that null and empty lists stay distinct after a round trip.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class BindAccountResponse(
        val data: MutableList<BindAccountListBean>?
) : HttpResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list, 1 is followed by size and beans
        if (data == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Examples: null writes just 0; an empty list writes 1, 0; one bean writes 1, 1 and
            // its three strings.
            parcel.writeInt(data.size)
            for (bean in data) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindAccountResponse> {
        override fun createFromParcel(parcel: Parcel): BindAccountResponse {
            val list: ArrayList<BindAccountListBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(BindAccountListBean.CREATOR.createFromParcel(parcel))
                }
            }
            return BindAccountResponse(list)
        }

        override fun newArray(size: Int): Array<BindAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
