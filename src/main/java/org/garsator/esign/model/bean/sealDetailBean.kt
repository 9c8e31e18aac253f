/*
 * Carries four nullable seal strings and implements Parcelable by hand, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class sealDetailBean(
    val sealUrl: String? = "",
    val sealImageBase64: String? = "",
    val sealType: String? = "",
    val sealName: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sealUrl)
        dest.writeString(sealImageBase64)
        dest.writeString(sealType)
        dest.writeString(sealName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<sealDetailBean> {
            // Reads fields back in write order; a null written by writeString comes back as null,
            // not as the default empty string.
            override fun createFromParcel(parcel: Parcel) = sealDetailBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<sealDetailBean?> = arrayOfNulls(size)
        }
    }
}
