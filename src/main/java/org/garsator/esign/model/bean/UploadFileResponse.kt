/*
 * Carries the results of a file upload as a list of UploadFileResult entries inside an
 * HttpResponse. The list is parcelled as a count followed by each entry's four strings.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class UploadFileResponse(
    val data: List<UploadFileResult>
) : HttpResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        for (result in data) {
            result.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadFileResponse> {
        override fun createFromParcel(parcel: Parcel): UploadFileResponse {
            // The count sizes the list up front, and reading must follow the same count-then-items
            // layout: two results mean reading 2 and then 8 strings.
            val size = parcel.readInt()
            val list = ArrayList<UploadFileResult>(size)
            repeat(size) {
                list.add(UploadFileResult.CREATOR.createFromParcel(parcel))
            }
            return UploadFileResponse(list)
        }

        override fun newArray(size: Int): Array<UploadFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
