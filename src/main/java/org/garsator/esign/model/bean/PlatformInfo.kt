/*
 * Carries one platform's name, code, expiry date, icon, sort letter and pay status as nullable
 * strings and makes it Parcelable. writeToParcel and createFromParcel handle the six fields in
 * constructor order, so changing either one means changing both.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 公共平台
 **/
data class PlatformInfo(
    val platformName: String? = "",
    val platformCode: String? = "",
    val expireDate: String? = "",
    val platformIcon: String? = "",
    var sortLetter: String? = "",
    val payStatus: String? = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(platformName)
        dest.writeString(platformCode)
        dest.writeString(expireDate)
        dest.writeString(platformIcon)
        dest.writeString(sortLetter)
        dest.writeString(payStatus)
    }

    /**
     * Android finds the unmarshalling factory through a static field named CREATOR, which naming
     * the companion this way provides.
     */
    companion object CREATOR : Parcelable.Creator<PlatformInfo> {
        /**
         * Fields are read by position; a null written earlier comes back as null, not as the
         * empty-string default.
         */
        override fun createFromParcel(parcel: Parcel) =
            PlatformInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PlatformInfo?> {
            return arrayOfNulls(size)
        }
    }
}
