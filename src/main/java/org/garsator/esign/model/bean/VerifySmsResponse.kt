/*
 * Wraps a VerifySms body in an HttpResponse that can travel through a Parcel; both directions hand
 * the work to VerifySms, so the parcel layout is exactly the body's.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class VerifySmsResponse(val data: VerifySms): HttpResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifySmsResponse> {
        override fun createFromParcel(parcel: Parcel): VerifySmsResponse {
            return VerifySmsResponse(
                VerifySms.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VerifySmsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing is written before or after the body, which lets createFromParcel read it from
        // the current position.
        data.writeToParcel(parcel, flags)
    }
}
