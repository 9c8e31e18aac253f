/*
 * Wraps one UserInfo as the data of an HttpResponse, and parcels only that data.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class UserResponse(
    val data: UserInfo
) : HttpResponse(), Parcelable {

    /**
     * Passes the Parcel straight to UserInfo with no presence flag, which works because data
     * cannot be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            // Expects the Parcel to start at a UserInfo, as writeToParcel wrote it.
            return UserResponse(UserInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }


}
