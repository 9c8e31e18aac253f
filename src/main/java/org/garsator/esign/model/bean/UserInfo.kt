/*
 * Carries a user's profile and status strings plus a nullable selected flag, and moves them
 * through an Android Parcel. A Parcel holds no field names, so writeToParcel and createFromParcel
 * must handle the fields in the same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Each String field defaults to an empty string, but a value read back from a Parcel can still be
 * null.
 */
data class UserInfo(
    val userId: String? = "",
    val accessToken: String? = "",
    val realName: String? = "",
    val telephoneNum: String? = "",
    val idNumber: String? = "",
    val idNumberHash: String? = "",
    var mobilePhone: String? = "",
    var passwordStatus: String? = "",
    var certificationStatus: String? = "",
    var verifyMethod: String? = "",
    val auditStatus: String? = "",
    val failedReason: String? = "",
    val headPortrait: String? = "",
    var orgManager: String? = "",
    val orgLegal: String? = "",
    val bindStatus: String? = "",
    var selected: Boolean? = false,
    var openid: String? = ""
) : Parcelable {

    /**
     * Writes sixteen strings in constructor order, then selected, then openid; moving or adding a
     * field needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(accessToken)
        dest.writeString(realName)
        dest.writeString(telephoneNum)
        dest.writeString(idNumber)
        dest.writeString(idNumberHash)
        dest.writeString(mobilePhone)
        dest.writeString(passwordStatus)
        dest.writeString(certificationStatus)
        dest.writeString(verifyMethod)
        dest.writeString(auditStatus)
        dest.writeString(failedReason)
        dest.writeString(headPortrait)
        dest.writeString(orgManager)
        dest.writeString(orgLegal)
        dest.writeString(bindStatus)
        // A presence flag, followed by the value only when selected is not null
        val selected = this.selected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
            dest.writeInt(if (selected) 1 else 0)
        }
        dest.writeString(openid)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The first int decides whether a second int is read: 0 gives null, otherwise a
            // nonzero second int gives true. This keeps the read position lined up for openid.
            return UserInfo(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }



}
