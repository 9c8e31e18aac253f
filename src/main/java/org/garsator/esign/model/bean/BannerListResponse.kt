/*
 * Wraps a list of banner beans in an HttpResponse subtype and parcels it as a count followed by
 * each bean's three strings. On read it rebuilds the list in order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class BannerListResponse(
        val data: List<BannerBean>
) : HttpResponse(),Parcelable {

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

    companion object CREATOR : Parcelable.Creator<BannerListResponse> {
        override fun createFromParcel(parcel: Parcel): BannerListResponse {
            // The count read here sizes the list and bounds the loop; a count of 0 yields an empty
            // list with no bean reads.
            val size = parcel.readInt()
            val list = ArrayList<BannerBean>(size)
            for (i in 0 until size) {
                list.add(BannerBean.CREATOR.createFromParcel(parcel))
            }
            return BannerListResponse(list)
        }

        override fun newArray(size: Int): Array<BannerListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
