/*
 * Carries a region name and code across an Android Parcel, writing and reading the two strings in
 * one fixed order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AreaListBean(
        val regionName: String? = "",
        val regionCode: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionName)
        parcel.writeString(regionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaListBean> {
        override fun createFromParcel(parcel: Parcel): AreaListBean {
            // Values are passed explicitly, so the "" defaults never apply here; a null string
            // written by writeToParcel comes back null.
            return AreaListBean(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AreaListBean?> {
            return arrayOfNulls(size)
        }
    }


}
