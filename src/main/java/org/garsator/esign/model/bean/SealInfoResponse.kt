/*
 * Wraps one SealInfoBean as an HTTP response. It makes the response parcelable by handing both
 * directions to the bean, so the parcel layout is exactly SealInfoBean's.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class SealInfoResponse(
    val data: SealInfoBean
) : HttpResponse(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SealInfoResponse> {
        override fun createFromParcel(parcel: Parcel): SealInfoResponse {
            // Reads from the same position that writeToParcel started writing at.
            return SealInfoResponse(SealInfoBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SealInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
