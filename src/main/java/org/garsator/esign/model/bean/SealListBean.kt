/*
 * A small parcelable seal summary made of an image URL, a name and an id. writeToParcel writes
 * them as three strings, and CREATOR reads them back in the same order. Adding a field means
 * changing both methods together.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SealListBean(
        val sealImageUrl:String? = "",
        val sealName:String? = "",
        val sealId:String? = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(sealImageUrl)
            writeString(sealName)
            writeString(sealId)
        }
    }

    companion object CREATOR : Parcelable.Creator<SealListBean> {
        override fun createFromParcel(parcel: Parcel): SealListBean {
            // Arguments are read left to right, matching the write order of image URL, name, then
            // id.
            return SealListBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SealListBean?> {
            return arrayOfNulls(size)
        }
    }
}
