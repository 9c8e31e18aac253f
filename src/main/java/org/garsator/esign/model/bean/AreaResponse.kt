/*
 * Wraps a list of region beans in an HttpResponse subtype and flattens it into a Parcel as a count
 * followed by each bean's own fields. On read it rebuilds the list in the same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class AreaResponse(
        val data: List<AreaListBean>
) : HttpResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // size first, then each bean without a null marker
        parcel.writeInt(data.size)
        for (bean in data) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaResponse> {
        override fun createFromParcel(parcel: Parcel): AreaResponse {
            // For two regions the parcel holds 2, then the first region's name and code, then the
            // second's.
            val size = parcel.readInt()
            val list = ArrayList<AreaListBean>(size)
            for (i in 0 until size) {
                list.add(AreaListBean.CREATOR.createFromParcel(parcel))
            }
            return AreaResponse(list)
        }

        override fun newArray(size: Int): Array<AreaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
