/*
 * Wraps a list of OrgTaskBean as an HTTP response body and makes it Parcelable by writing the item
 * count followed by each task in list order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class OrgTaskResponse(
    val data: MutableList<OrgTaskBean>
) : HttpResponse(),Parcelable {
    /**
     * The list is non-null, so no presence flag comes before the count. An empty list writes only
     * 0 and reads back as empty.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { OrgTaskBean.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(data) {
            parcel.writeInt(size)
            forEach { orgTaskBean -> orgTaskBean.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgTaskResponse> {
        override fun createFromParcel(parcel: Parcel): OrgTaskResponse {
            return OrgTaskResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrgTaskResponse?> {
            return arrayOfNulls(size)
        }
    }

}
