/*
 * Holds one message entry (text, jump and link targets, ids, read state and creation time) as
 * eleven nullable strings and moves it through a Parcel. The parcel stores the strings by position
 * with no names, so writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string but also accepts null; readStatus is the only var, so it
 * can change after construction.
 */
data class MessageListBean(val messageTitle:String? = "",
                           val messageContent:String? = "",
                           val jumpCode:String? = "",
                           val jumpType:String? = "",
                           val linkUrl:String? = "",
                           val orgId:String? = "",
                           val messageId:String? = "",
                           val taskId:String? = "",
                           var readStatus:String? = "",
                           val userId:String? = "",
                           val createTime:String? = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageTitle)
        dest.writeString(messageContent)
        dest.writeString(jumpCode)
        dest.writeString(jumpType)
        dest.writeString(linkUrl)
        dest.writeString(orgId)
        dest.writeString(messageId)
        dest.writeString(taskId)
        // readStatus is written at its current value, so a change made after construction is
        // carried across.
        dest.writeString(readStatus)
        dest.writeString(userId)
        dest.writeString(createTime)
    }

    class Creator : Parcelable.Creator<MessageListBean> {
        override fun createFromParcel(parcel: Parcel): MessageListBean {
            // Arguments are positional: the ninth readString fills readStatus. Swapping any two
            // reads here, or two writes above, would put values into the wrong fields without any
            // error.
            return MessageListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MessageListBean> = Creator()
    }
}
