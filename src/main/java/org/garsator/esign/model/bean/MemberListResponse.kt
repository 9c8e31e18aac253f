/*
 * Wraps a list of UserInfo as an HTTP response and parcels it as an element count followed by each
 * UserInfo in order. Reading relies on UserInfo.CREATOR consuming exactly what
 * UserInfo.writeToParcel wrote; otherwise later entries would read from the wrong place.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class MemberListResponse(val data: MutableList<UserInfo>) : HttpResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (data in data) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberListResponse> {
            override fun createFromParcel(parcel: Parcel): MemberListResponse {
                val length = parcel.readInt()
                val list = ArrayList<UserInfo>(length)
                // An empty list writes only the count 0, and the range 0..-1 then runs no
                // iterations.
                for (i in 0..length - 1) {
                    list.add(UserInfo.CREATOR.createFromParcel(parcel))
                }
                return MemberListResponse(list)
            }

            override fun newArray(size: Int): Array<MemberListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
