/*
 * Holds one seal record and copies it into an Android Parcel and back by hand. writeToParcel
 * writes the twelve strings in constructor order, then the two nullable flags.
 * CREATOR.createFromParcel reads them back in that same order, so the write list and the read list
 * must change together. SealInfoResponse and SealListResponse reuse both methods to carry their
 * beans.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SealInfoBean(
    val createTime: String? = "",
    var makeType: String? = "",
    var orgId: String? = "",
    var sealId: String? = "",
    var sealImageUrl: String? = "",
    var sealName: String? = "",
    var sealType: String? = "",
    var sealTypeDesc: String? = "",
    var sealNumber: String? = "",
    var createUser: String? = "",
    var isAvailable: String? = "",
    var versionNum: String? = "",
    var showDelete: Boolean? = false,
    var selected: Boolean? = false
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, and readString returns it, so a null field reads back as null
     * rather than the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(createTime)
            writeString(makeType)
            writeString(orgId)
            writeString(sealId)
            writeString(sealImageUrl)
            writeString(sealName)
            writeString(sealType)
            writeString(sealTypeDesc)
            writeString(sealNumber)
            writeString(createUser)
            writeString(isAvailable)
            writeString(versionNum)

            // Nullable booleans: a presence flag, then the value
            if (showDelete == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A true flag writes the pair 1, 1 and a false flag writes 1, 0. A null flag
                // writes only the single int 0.
                writeInt(if (showDelete!!) 1 else 0)
            }

            if (selected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (selected!!) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SealInfoBean> {
        override fun createFromParcel(parcel: Parcel): SealInfoBean {
            // Arguments are evaluated left to right, which matches the write order. In each flag
            // reader, a leading 0 yields null without reading a second int, so the next read stays
            // aligned.
            return SealInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SealInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
