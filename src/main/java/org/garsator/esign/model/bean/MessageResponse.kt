/*
 * Wraps a list of MessageListBean entries as an HttpResponse and parcels it as a count followed by
 * each entry in order. createFromParcel reads the count first, then reads that many entries.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class MessageResponse(val data: MutableList<MessageListBean>) : HttpResponse(), Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.run {
            // The leading size tells the reader how many entries follow; an empty list writes just
            // 0.
            dest.writeInt(data.size)
            data.forEach {
                it.writeToParcel(dest,flags)
            }

        }
    }

    class Creator : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            val size: Int = parcel.readInt()
            // The list is presized to the count read. For example, a count of 3 leads to three
            // calls to the bean's CREATOR.
            val data = ArrayList<MessageListBean>(size)
            repeat(size, {
                data.add(MessageListBean.CREATOR.createFromParcel(parcel))
            })
            return MessageResponse(data)
        }

        override fun newArray(size: Int): Array<MessageResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<MessageResponse> = Creator()
    }
}
