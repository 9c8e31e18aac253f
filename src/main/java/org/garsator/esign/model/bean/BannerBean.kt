/*
 * Carries a banner's imageUrl, jumpUrl and title across an Android Parcel as three strings in one
 * fixed order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BannerBean(
        val imageUrl: String? = "",
        val jumpUrl: String? = "",
        val title: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // Reads must follow the write order imageUrl, jumpUrl, title; a null field written
            // stays null, and the "" defaults are bypassed.
            return BannerBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
