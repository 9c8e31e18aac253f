/*
 * Carries a single message count through an Android Parcel: writeToParcel stores it as one int,
 * and CREATOR rebuilds the bean by reading that int back.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageCountBean(
        val messageCount: Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(messageCount)
    }

    class Creator : Parcelable.Creator<MessageCountBean> {
        override fun createFromParcel(parcel: Parcel): MessageCountBean {
            return MessageCountBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageCountBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR :Parcelable.Creator<MessageCountBean> = Creator()
    }
}
