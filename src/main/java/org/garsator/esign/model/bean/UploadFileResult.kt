/*
 * Describes one uploaded file by its ID, name, view URL and relative path, all nullable strings
 * parcelled in that order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UploadFileResult(
    val fileId: String? = "",
    val fileName: String? = "",
    val fileViewUrl: String? = "",
    val relativePath: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order fixes the parcel layout. createFromParcel reads by position, so reordering
        // only one side would shift every value into the wrong property.
        dest.writeString(fileId)
        dest.writeString(fileName)
        dest.writeString(fileViewUrl)
        dest.writeString(relativePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadFileResult> {
        override fun createFromParcel(parcel: Parcel): UploadFileResult {
            return UploadFileResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadFileResult?> {
            return arrayOfNulls(size)
        }
    }
}
