/*
 * Keeps a condition id with its shown value and parcels both as strings in a fixed order. The
 * layout is the same as ListOperationTypeBean and ListOrgMemberBean.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ListPlatformInfoBean(
        val conditionId: String? = "",
        val conditionShowValue: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionId)
        parcel.writeString(conditionShowValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListPlatformInfoBean> {
            override fun createFromParcel(parcel: Parcel): ListPlatformInfoBean {
                // Constructor arguments are filled by position from the parcel, so the
                // empty-string defaults never apply when rebuilding.
                return ListPlatformInfoBean(
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ListPlatformInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
