/*
 * Describes one invoice's details as nine optional strings and flattens them to a Parcel. The
 * Parcel constructor reads the strings by position, in exactly the order writeToParcel writes
 * them.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceDetailBean(
    val invoiceTitle: String? = "",
    val invoiceNumber: String? = "",
    val taxNumber: String? = "",
    val drawType: String? = "",
    val invoiceStatus: String? = "",
    val createTime: String? = "",
    val pdfUrl: String? = "",
    val ofdUrl: String? = "",
    val xmlUrl: String? = "",
) : Parcelable {
    /**
     * Each readString fills the next primary-constructor parameter, so invoiceTitle comes first
     * and xmlUrl last. A string written as null arrives as null instead of the "" default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Moving any line here without matching the constructor shifts values into the wrong fields.
     * For example, pdfUrl would end up in ofdUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceTitle)
        parcel.writeString(invoiceNumber)
        parcel.writeString(taxNumber)
        parcel.writeString(drawType)
        parcel.writeString(invoiceStatus)
        parcel.writeString(createTime)
        parcel.writeString(pdfUrl)
        parcel.writeString(ofdUrl)
        parcel.writeString(xmlUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDetailBean> {
        override fun createFromParcel(parcel: Parcel): InvoiceDetailBean {
            return InvoiceDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
