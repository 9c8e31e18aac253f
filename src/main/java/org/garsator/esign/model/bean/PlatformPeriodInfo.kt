/*
 * Holds a single nullable expiry date and parcels it as one string, read back in the same
 * position.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PlatformPeriodInfo(val expireDate: String? = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null date is written as null and read back as null, not as the empty default.
        dest.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<PlatformPeriodInfo> {
        override fun createFromParcel(parcel: Parcel): PlatformPeriodInfo {
            return PlatformPeriodInfo(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlatformPeriodInfo?> {
            return arrayOfNulls(size)
        }
    }

}
