/*
 * Wraps an optional VerifyPasswordResult as HttpResponse data, and parcels it behind an int
 * presence flag.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class VerifyPasswordResponse(
    val data:VerifyPasswordResult?
): HttpResponse(),Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val result = this.data
        // A null result is written as a lone 0; otherwise 1 is followed by the result's three
        // strings.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            result.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyPasswordResponse> {
        /**
         * Reads the flag first: 0 gives null data and reads nothing more; any other value passes
         * the Parcel on to VerifyPasswordResult's creator.
         */
        override fun createFromParcel(parcel: Parcel): VerifyPasswordResponse {
            return VerifyPasswordResponse(
                if (parcel.readInt() == 0) {null}else {VerifyPasswordResult.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<VerifyPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }


}
