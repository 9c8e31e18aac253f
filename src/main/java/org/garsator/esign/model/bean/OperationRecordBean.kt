/*
 * Carries one operation record as twelve nullable strings and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in constructor order, and CREATOR reads them back by
 * position in that same order, so the two lists must stay in step. OperationRecordResponse writes
 * these beans one after another into its own parcel.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string but also accepts null; only certCode is read-only, and
 * the data class equality and copy() cover all twelve fields.
 */
data class OperationRecordBean(val certCode: String? = "",
                               var certName: String? = "",
                               var createTime: String? = "",
                               var businessDesc: String? = "",
                               var operationType: String? = "",
                               var orgId:String?="",
                               var orgName:String?="",
                               var platformCode: String? = "",
                               var platformName: String? = "",
                               var userId:String?="",
                               var userName:String?="",
                               var platformIconUrl: String? = "") :
        Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel.writeString accepts null, so a null field comes back as null after the round trip
     * rather than as an empty string; flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(certCode)
            writeString(certName)
            writeString(createTime)
            writeString(businessDesc)
            writeString(operationType)
            writeString(orgId)
            writeString(orgName)
            writeString(platformCode)
            writeString(platformName)
            writeString(userId)
            writeString(userName)
            writeString(platformIconUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationRecordBean> = object : Parcelable.Creator<OperationRecordBean> {
            // Reads are positional with no field tags, so adding, removing or reordering a field
            // needs the same change in writeToParcel; otherwise every later value shifts into the
            // wrong property.
            override fun createFromParcel(source: Parcel): OperationRecordBean = OperationRecordBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            // The array slots start as null, which is why the element type is nullable.
            override fun newArray(size: Int): Array<OperationRecordBean?> = arrayOfNulls(size)
        }
    }
}
