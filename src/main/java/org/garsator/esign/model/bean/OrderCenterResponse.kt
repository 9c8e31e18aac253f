/*
 * Turns a list of order-center beans into an Android Parcel and back. The writer puts a size
 * prefix before each bean's own encoding, and the creator reads that same sequence back, so the
 * two must stay in step.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrderCenterResponse(
    val data: List<OrderCenterBean>
):HttpResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCenterResponse> {
        override fun createFromParcel(parcel: Parcel): OrderCenterResponse {
            val count = parcel.readInt()
            val list = ArrayList<OrderCenterBean>(count)
            // The count read first decides how many beans follow, so an empty list round-trips as
            // a lone 0 and yields an empty list.
            for (i in 0 until count){
                list.add(OrderCenterBean.CREATOR.createFromParcel(parcel))
            }
            return OrderCenterResponse(list)
        }

        override fun newArray(size: Int): Array<OrderCenterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
