/*
 * Holds an order's serial number and payment info and parcels them as two strings in that order.
 * Parcel string encoding keeps null values as null.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentOrderBean(val serialNumber:String?="",//订单号
                            val orderInfo:String?="",//支付信息
):Parcelable{
    /**
     * The order of reads must match writeToParcel: serialNumber first, then orderInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(orderInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrderBean> {
        override fun createFromParcel(parcel: Parcel): PaymentOrderBean {
            return PaymentOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
