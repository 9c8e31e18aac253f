/*
 * Wraps a single nullable validation ID so it can be passed through a Parcel as one string.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SendCode(
    val validationId: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(validationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendCode> {
        override fun createFromParcel(parcel: Parcel): SendCode {
            // A null ID reads back as null; the empty-string default applies only when the
            // constructor argument is left out.
            return SendCode(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendCode?> {
            return arrayOfNulls(size)
        }
    }
}
