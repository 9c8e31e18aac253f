/*
 * Wraps one FaceVerifyInitData as an HttpResponse subtype that can cross a Parcel. The parcel
 * holds only the nested object's two strings, with no header of its own. Reading and writing
 * therefore both go through FaceVerifyInitData.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class FaceVerifyInitResponse(
    val data: FaceVerifyInitData,
) : HttpResponse(), Parcelable {
    constructor(parcel: Parcel) : this(FaceVerifyInitData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaceVerifyInitResponse> {
        override fun createFromParcel(parcel: Parcel): FaceVerifyInitResponse {
            return FaceVerifyInitResponse(parcel)
        }

        override fun newArray(size: Int): Array<FaceVerifyInitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
