/*
 * Describes one help-centre entry as six optional strings that can cross a Parcel.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HelpCentreBean(
    val useName: String? = "",
    val useSort: String? = "",
    val useUrl: String? = "",
    val icon: String? = "",
    val id: String? = "",
    val remark: String? = "",
) : Parcelable {
    /**
     * The arguments map by position to the primary constructor, so this read order must match the
     * write order in writeToParcel. Strings written as null stay null rather than taking the ""
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes useName, useSort, useUrl, icon, id and remark in that order, which is the order the
     * Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(useName)
        parcel.writeString(useSort)
        parcel.writeString(useUrl)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpCentreBean> {
        override fun createFromParcel(parcel: Parcel): HelpCentreBean {
            return HelpCentreBean(parcel)
        }

        override fun newArray(size: Int): Array<HelpCentreBean?> {
            return arrayOfNulls(size)
        }
    }
}
