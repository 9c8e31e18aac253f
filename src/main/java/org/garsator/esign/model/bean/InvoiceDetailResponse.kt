/*
 * Wraps one InvoiceDetailBean as an HTTP response that can travel in an Android Parcel. Both
 * directions of parcelling are handed to the bean, so the parcel layout is exactly the bean's own.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class InvoiceDetailResponse(val data: InvoiceDetailBean) : HttpResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceDetailResponse> {
            override fun createFromParcel(parcel: Parcel): InvoiceDetailResponse {
                // The bean's CREATOR can read the parcel directly because writeToParcel writes
                // nothing before or after the bean.
                return InvoiceDetailResponse(
                    InvoiceDetailBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InvoiceDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
