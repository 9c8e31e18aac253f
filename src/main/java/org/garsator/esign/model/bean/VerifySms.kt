/*
 * Carries the validation id returned after SMS verification and moves it through an Android Parcel
 * as a single string, so reading and writing each handle exactly one value.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

//短信验证后返回的body
data class VerifySms(val validationId: String? = ""): Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifySms> {
        override fun createFromParcel(parcel: Parcel): VerifySms {
            return VerifySms(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifySms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(validationId)
    }
}
