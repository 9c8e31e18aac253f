/*
 * Wraps an optional QrCodeInfo as an HTTP response and parcels it with a leading presence flag,
 * followed by the info's own fields when it is present.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class QrCodeDetailResponse(
    val data: QrCodeInfo?
) : HttpResponse(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data?.let {
            // 1 marks that QrCodeInfo's data follows; 0, written when data is null, ends the
            // payload.
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<QrCodeDetailResponse> {
        override fun createFromParcel(parcel: Parcel): QrCodeDetailResponse {
            return QrCodeDetailResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    QrCodeInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<QrCodeDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
