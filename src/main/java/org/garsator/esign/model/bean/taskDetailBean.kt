/*
 * Carries a detail's name, content and value type as nullable strings and parcels them by hand;
 * fields are written and read by position, so any added field needs matching changes in both
 * methods.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class taskDetailBean(
    val detailName: String? = "",
    val detailContent: String? = "",
    val valueType: String?="",
) : Parcelable {

    /**
     * This order defines the parcel layout that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detailName)
        dest.writeString(detailContent)
        dest.writeString(valueType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<taskDetailBean> {
            override fun createFromParcel(parcel: Parcel) = taskDetailBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<taskDetailBean?> = arrayOfNulls(size)
        }
    }
}
