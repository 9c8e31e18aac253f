/*
 * Parcels the list of authManagerBean entries held by this response. It writes the entry count and
 * then each entry, so the creator can rebuild the list in the same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgAuthResponse(
    val data: List<authManagerBean>
) : HttpResponse(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgAuthResponse> {
        override fun createFromParcel(parcel: Parcel): OrgAuthResponse {
            val count = parcel.readInt()
            val list = ArrayList<authManagerBean>(count)
            // Each entry reads its own fields from the shared parcel position, so the bean's
            // reader must consume exactly what its writer wrote, or every later entry is misread.
            for (i in 0 until count){
                list.add(authManagerBean.createFromParcel(parcel))
            }

            return OrgAuthResponse(list)
        }

        override fun newArray(size: Int): Array<OrgAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
