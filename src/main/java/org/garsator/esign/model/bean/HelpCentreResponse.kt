/*
 * Carries a list of HelpCentreBean entries as an HttpResponse subtype that can cross a Parcel. The
 * parcel holds an item count, then each entry's strings. The Parcel constructor reads them back in
 * the order writeToParcel writes them.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.garsator.esign.http.HttpResponse

data class HelpCentreResponse(
    val data: List<HelpCentreBean>,
) : HttpResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<HelpCentreBean>().apply {
            val itemCount = parcel.readInt()
            // For example, a written count of 2 makes this read two consecutive HelpCentreBean
            // records, and a count of 0 gives an empty list.
            repeat(itemCount) { add(HelpCentreBean.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpCentreResponse> {
        override fun createFromParcel(parcel: Parcel): HelpCentreResponse {
            return HelpCentreResponse(parcel)
        }

        override fun newArray(size: Int): Array<HelpCentreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
