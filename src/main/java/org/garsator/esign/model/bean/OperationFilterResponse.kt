/*
 * Wraps an OperationFilter as the payload of an HttpResponse and parcels it by writing and reading
 * only that filter.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class OperationFilterResponse(
        val data: OperationFilter
) : HttpResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The filter's fields go in with no flag of their own. createFromParcel reads them
        // straight back through OperationFilter.CREATOR.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationFilterResponse> {
        override fun createFromParcel(parcel: Parcel): OperationFilterResponse {
            return OperationFilterResponse(OperationFilter.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OperationFilterResponse?> {
            return arrayOfNulls(size)
        }
    }


}
