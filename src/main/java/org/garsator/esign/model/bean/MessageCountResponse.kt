/*
 * Wraps a MessageCountBean as an HttpResponse that can also be parcelled; it writes nothing of its
 * own, so the parcel holds only the bean's int, and reading hands off to MessageCountBean.CREATOR.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class MessageCountResponse(val data:MessageCountBean):HttpResponse(),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest,flags)
    }

    class Creator : Parcelable.Creator<MessageCountResponse> {
        override fun createFromParcel(parcel: Parcel): MessageCountResponse {
            // This must read in the order writeToParcel wrote, which here is only the bean's
            // single int.
            return MessageCountResponse(MessageCountBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MessageCountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCountResponse> = Creator()
    }
}
