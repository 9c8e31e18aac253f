/*
 * Holds a condition id and its shown value and moves them through an Android Parcel as two
 * strings, id first.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ListOrgMemberBean(val conditionId: String? = "",
                             val conditionShowValue: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionId)
        parcel.writeString(conditionShowValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOrgMemberBean> {
            override fun createFromParcel(parcel: Parcel): ListOrgMemberBean {
                // The first readString is the id and the second is the shown value, matching
                // writeToParcel. A null written there comes back as null rather than the empty
                // default.
                return ListOrgMemberBean(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ListOrgMemberBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
