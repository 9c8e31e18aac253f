/*
 * Holds a single exit status and parcels it as one string, so the constructor reads back exactly
 * what writeToParcel wrote.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanExitMessageData(
    val exitStatus: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null status survives the round trip; the empty-string default applies only when the
        // object is built without arguments.
        parcel.writeString(exitStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanExitMessageData> {
        override fun createFromParcel(parcel: Parcel): ScanExitMessageData {
            return ScanExitMessageData(parcel)
        }

        override fun newArray(size: Int): Array<ScanExitMessageData?> {
            return arrayOfNulls(size)
        }
    }
}
