/*
 * Carries one order-center entry as thirteen nullable strings covering order, certificate,
 * payment, invoice and package details, and converts it to and from an Android Parcel. Amounts and
 * times stay plain strings, so nothing here parses or checks them. The reader in CREATOR takes the
 * values back by position in the order writeToParcel writes them.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are read-only and default to an empty string, but any of them may be null; change
 * values through copy().
 */
data class OrderCenterBean( val orderId: String? = "",
                            val certType: String? = "",
                            val certName: String? = "",
                            val invoiceStatus: String? = "",
                            val serialNumber: String? = "",
                            val orgName: String? = "",
                            val payMethod: String? = "",
                            val paymentAmount: String? = "",
                            val paymentTime: String? = "",
                            val platformName: String? = "",
                            val packageName: String? = "",
                            val packageUnit: String? = "",
                            val packageMeasurement:String?=""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the thirteen values in constructor order; a null value is written as null and read
     * back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(certType)
            writeString(certName)
            writeString(invoiceStatus)
            writeString(serialNumber)
            writeString(orgName)
            writeString(payMethod)
            writeString(paymentAmount)
            writeString(paymentTime)
            writeString(platformName)
            writeString(packageName)
            writeString(packageUnit)
            writeString(packageMeasurement)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCenterBean> = object : Parcelable.Creator<OrderCenterBean> {
            // The thirteen positional reads must match the thirteen writes one for one. For
            // example, dropping invoiceStatus from writeToParcel would make this reader put
            // serialNumber's value into invoiceStatus, shift every later field, and then read past
            // the end of the data.
            override fun createFromParcel(source: Parcel): OrderCenterBean = OrderCenterBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            // Returns an array whose slots all start as null.
            override fun newArray(size: Int): Array<OrderCenterBean?> = arrayOfNulls(size)
        }
    }
}
