/*
 * Holds the id, status and message of a password check, and moves them through a Parcel as three
 * strings.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VerifyPasswordResult(
    val verifyId:String? = "",
    val verifyStatus:String? = "",
    val message:String?=""
):Parcelable {

    /**
     * The order verifyId, verifyStatus, message must match createFromParcel. A null field comes
     * back as null, not as the empty default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(verifyId)
        dest.writeString(verifyStatus)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyPasswordResult> {
        override fun createFromParcel(parcel: Parcel): VerifyPasswordResult {
            return VerifyPasswordResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null until the Parcel fills them while reading an array.
         */
        override fun newArray(size: Int): Array<VerifyPasswordResult?> {
            return arrayOfNulls(size)
        }
    }


}
