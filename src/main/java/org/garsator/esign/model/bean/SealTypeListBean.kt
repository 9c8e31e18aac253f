/*
 * Holds a seal's name, type and center subject as nullable strings that travel through a Parcel as
 * three strings in a fixed order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SealTypeListBean(
    val sealName: String? = "",
    var sealType: String? = "",
    val centerSubject: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sealName)
        dest.writeString(sealType)
        dest.writeString(centerSubject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SealTypeListBean> {
        override fun createFromParcel(parcel: Parcel): SealTypeListBean {
            // Reads the strings in the same order writeToParcel wrote them, so a null written for
            // any field reads back as null rather than the empty-string default.
            return SealTypeListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SealTypeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
