/*
 * Carries a list of PaymentClientBean as an HTTP response body, parcelled as a count followed by
 * each bean in list order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse

data class PaymentClientResponse(
    val data: MutableList<PaymentClientBean>
) : HttpResponse(), Parcelable {
    /**
     * Reads the count first, then calls PaymentClientBean.createFromParcel that many times,
     * mirroring writeToParcel. The list is non-null, so no null flag is written or read.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { PaymentClientBean.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(data) {
            parcel.writeInt(size)
            forEach { paymentClientBean -> paymentClientBean.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentClientResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentClientResponse {
            return PaymentClientResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentClientResponse?> {
            return arrayOfNulls(size)
        }
    }

}
