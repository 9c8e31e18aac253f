/*
 * Holds a certifyId and certifyUrl pair and flattens it to a Parcel as two strings.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FaceVerifyInitData(
    val certifyId: String? = "",
    val certifyUrl: String? = "",
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, certifyId then certifyUrl. A
     * string written as null comes back as null, not as the "" default.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certifyId)
        parcel.writeString(certifyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaceVerifyInitData> {
        override fun createFromParcel(parcel: Parcel): FaceVerifyInitData {
            return FaceVerifyInitData(parcel)
        }

        override fun newArray(size: Int): Array<FaceVerifyInitData?> {
            return arrayOfNulls(size)
        }
    }
}
