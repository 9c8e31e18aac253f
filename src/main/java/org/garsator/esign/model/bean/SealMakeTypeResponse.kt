/*
 * Carries a mutable list of SealTypeListBean as an HTTP response, using the same count-then-items
 * parcel layout as SealListResponse. Each item is written by its own writeToParcel and read back
 * by SealTypeListBean.CREATOR, so both sides must agree on that layout.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class SealMakeTypeResponse(
        val data: MutableList<SealTypeListBean>
) : HttpResponse(),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.size.let {
            parcel.writeInt(it)
        }

        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SealMakeTypeResponse> {
        override fun createFromParcel(parcel: Parcel): SealMakeTypeResponse {
            val size = (parcel.readInt())
            // The size also sets the list's initial capacity. With three items, the loop runs for
            // i = 0, 1 and 2 and reads three beans in order.
            val list: MutableList<SealTypeListBean> = ArrayList(size)
            for (i in 0 until size){
                list.add(SealTypeListBean.CREATOR.createFromParcel(parcel))
            }
            return SealMakeTypeResponse(list)
        }

        override fun newArray(size: Int): Array<SealMakeTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
