/*
 * Presents a SendCode as an HttpResponse and parcels it by handing the work to SendCode, so its
 * parcel form is exactly that of the wrapped object.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class SendCodeResponse(
    val data: SendCode
) : HttpResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendCodeResponse> {
        override fun createFromParcel(parcel: Parcel): SendCodeResponse {
            // Nothing is written before the wrapped object, so reading starts directly at the
            // SendCode's string.
            return SendCodeResponse(SendCode.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SendCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
