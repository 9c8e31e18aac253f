/*
 * Wraps a single PaymentOrderBean as an HTTP response body. Parcelling is handed entirely to the
 * bean, so the response adds no bytes of its own.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class PaymentOrderResponse(
    val data: PaymentOrderBean
) : HttpResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        PaymentOrderBean.createFromParcel(parcel)
    )

    /**
     * No size or null marker is written, because data is non-null and exactly one bean is read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrderResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentOrderResponse {
            return PaymentOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
