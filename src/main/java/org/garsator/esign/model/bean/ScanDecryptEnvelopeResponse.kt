/*
 * Wraps an optional ScanDecryptEnvelopeData payload in an HttpResponse subclass so the response
 * can pass through a Parcel. Only the payload is written: a 0/1 marker, then the payload's own
 * fields inline.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class ScanDecryptEnvelopeResponse(
    val data: ScanDecryptEnvelopeData?
) : HttpResponse(), Parcelable {
    // A null marker followed by the data written in place
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ScanDecryptEnvelopeData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
            // Returning early leaves a null payload as just the 0 marker, which matches the
            // constructor: it reads nothing more after a zero.
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanDecryptEnvelopeResponse> {
        override fun createFromParcel(parcel: Parcel): ScanDecryptEnvelopeResponse {
            return ScanDecryptEnvelopeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ScanDecryptEnvelopeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
