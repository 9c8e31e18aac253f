/*
 * Describes one selectable payment method with its code, icon and display name, plus a selected
 * flag that, unlike the other fields, can change after construction. It is Parcelable, writing the
 * three strings and then the flag.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentClientBean(val payMethod: String? = "",//支付方式
                             val payMethodIcon: String? = "",//Icon
                             val payMethodName: String? = "",//名称
                             var selected: Boolean = false ) : Parcelable { //选中标志
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payMethod)
        parcel.writeString(payMethodIcon)
        parcel.writeString(payMethodName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentClientBean> {
        override fun createFromParcel(parcel: Parcel): PaymentClientBean {
            return PaymentClientBean(parcel)
        }

        override fun newArray(size: Int): Array<PaymentClientBean?> {
            return arrayOfNulls(size)
        }
    }
}
