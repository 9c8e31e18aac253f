/*
 * Wraps a required OrgPaymentVerifyBean in an HttpResponse that can be parceled, writing and
 * reading only the bean's fields through the bean's own parcel methods.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgPaymentVerifyResponse(
        val data: OrgPaymentVerifyBean
) : HttpResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flag is written because data cannot be null, so the reader below always builds a
     * bean straight from the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OrgPaymentVerifyResponse> {
            override fun createFromParcel(parcel: Parcel): OrgPaymentVerifyResponse? {
                return OrgPaymentVerifyResponse(
                        OrgPaymentVerifyBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrgPaymentVerifyResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
