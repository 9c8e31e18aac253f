/*
 * Wraps a list of PlatformInfo as an HTTP response and parcels it as an item count followed by
 * each item's fields in list order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class PlatformListResponse(
    val data: List<PlatformInfo>
) : HttpResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count written first tells createFromParcel how many items to read back; an empty
        // list writes only 0.
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlatformListResponse> {
        override fun createFromParcel(parcel: Parcel): PlatformListResponse {
            val size = parcel.readInt()
            val data = ArrayList<PlatformInfo>(size)
            for (i in 0 until size) {
                // Each item consumes exactly the six strings its writeToParcel wrote, leaving the
                // parcel positioned at the next item.
                data.add(PlatformInfo.createFromParcel(parcel))
            }
            return PlatformListResponse(data)
        }

        override fun newArray(size: Int): Array<PlatformListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
