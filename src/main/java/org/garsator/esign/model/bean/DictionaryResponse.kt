/*
 * Carries a list of DictionaryBean items as an HttpResponse subtype that can cross an Android
 * Parcel. writeToParcel writes the item count and then each item. The Parcel constructor reads
 * them back in that same order, so the two must always change together.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

import org.garsator.esign.http.HttpResponse

data class DictionaryResponse(
    val data: List<DictionaryBean>,
) : HttpResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<DictionaryBean>().apply {
            // The count written by writeToParcel drives the loop, and a count of 0 leaves the list
            // empty.
            val itemCount = parcel.readInt()
            // Each item is rebuilt by the creator that parcelize resolves for DictionaryBean.
            repeat(itemCount) { add(parcelableCreator<DictionaryBean>().createFromParcel(parcel)) }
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

    companion object CREATOR : Parcelable.Creator<DictionaryResponse> {
        override fun createFromParcel(parcel: Parcel): DictionaryResponse {
            return DictionaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<DictionaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
