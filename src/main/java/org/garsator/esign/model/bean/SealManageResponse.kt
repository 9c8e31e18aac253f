/*
 * Carries a list of SealListBean items as an HttpResponse that can be passed through a Parcel. The
 * list is written as an item count followed by each item's own parcel form, and the creator reads
 * that count back and rebuilds the same number of items in the same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class SealManageResponse(
    val data: List<SealListBean>
) : HttpResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        for (bean in data) {
            bean.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SealManageResponse> {
        override fun createFromParcel(parcel: Parcel): SealManageResponse {
            // The count is read first so the loop knows how many items follow; an empty list
            // writes only 0 and reads back as an empty list.
            val size = parcel.readInt()
            val list = ArrayList<SealListBean>(size)
            repeat(size) {
                list.add(SealListBean.CREATOR.createFromParcel(parcel))
            }
            return SealManageResponse(list)
        }

        override fun newArray(size: Int): Array<SealManageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
