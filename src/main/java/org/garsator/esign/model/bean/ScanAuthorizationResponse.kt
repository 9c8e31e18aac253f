/*
 * Wraps a ScanAuthorizationBean as the payload of an HttpResponse and lets it travel in a Parcel.
 * Only data is written, behind a 0/1 presence flag, and the Creator reads that flag before
 * deciding whether to delegate to ScanAuthorizationBean.CREATOR.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class ScanAuthorizationResponse(
    val data: ScanAuthorizationBean?
) : HttpResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 with no nested content keeps a null payload to a single int.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScanAuthorizationResponse> {
        override fun createFromParcel(p: Parcel): ScanAuthorizationResponse {
            return ScanAuthorizationResponse(
                if (p.readInt() == 0) null else ScanAuthorizationBean.CREATOR.createFromParcel(p)
            )
        }

        override fun newArray(s: Int): Array<ScanAuthorizationResponse?> {
            return arrayOfNulls(s)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanAuthorizationResponse> = Creator()
    }
}
