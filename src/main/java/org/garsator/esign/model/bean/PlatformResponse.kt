/*
 * Wraps an optional PlatformInfo as an HTTP response and parcels it with a leading int flag, so a
 * missing platform survives the round trip.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class PlatformResponse(val data: PlatformInfo?) : HttpResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data?.let {
            // Flag 1 means PlatformInfo's six strings follow; a lone 0 stands for null data.
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PlatformResponse> {
        override fun createFromParcel(parcel: Parcel): PlatformResponse {
            // The flag must be read before any fields, mirroring the order used in writeToParcel.
            if (parcel.readInt() == 0) {
                return PlatformResponse(null)
            } else {
                return PlatformResponse(PlatformInfo.CREATOR.createFromParcel(parcel))
            }
        }

        override fun newArray(size: Int): Array<PlatformResponse?> {
            return arrayOfNulls(size)
        }
    }
}
