/*
 * Wraps a PlatformPeriodInfo as an HTTP response; parceling just delegates to the wrapped object
 * and adds no marker of its own.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class PlatformPeriodResponse(val data: PlatformPeriodInfo) : HttpResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // data is non-null, so no presence flag is written; createFromParcel reads the period
        // fields straight back.
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PlatformPeriodResponse> {
        override fun createFromParcel(parcel: Parcel): PlatformPeriodResponse {
            return PlatformPeriodResponse(
                PlatformPeriodInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlatformPeriodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
