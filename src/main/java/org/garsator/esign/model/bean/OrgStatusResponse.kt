/*
 * Wraps an OrgStatusBean as the data payload of an HttpResponse and parcels it by delegating to
 * the bean's own format.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgStatusResponse(

    val data: OrgStatusBean

) : HttpResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the bean's twenty strings with no header of its own, which is why
        // createFromParcel can hand the same parcel straight to OrgStatusBean's creator.
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<OrgStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OrgStatusResponse {
            return OrgStatusResponse(
                OrgStatusBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrgStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
