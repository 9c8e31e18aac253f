/*
 * Holds one invoice title entry of nine nullable strings and moves it to and from an Android
 * Parcel. writeToParcel and CREATOR must list the fields in the same order, because a parcel
 * stores bare values with no field names.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceListBean(
    val titleId: String? = "",            //	发票抬头id
    val registerAddress: String? = "",    //	注册地址
    val bankAccount: String? = "",        //	银行账号
    val bankName: String? = "",            // 开户行
    val invoiceTitle: String? = "",       //	发票抬头
    val drawType : String? = "",
    val taxNumber: String? = "",          //	纳税人识别号
    val linkPhone: String? = "",          //	联系电话
    val email: String? = ""                //	收票人邮箱
) : Parcelable {
    /**
     * A null field is written as a null string and comes back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleId)
        parcel.writeString(registerAddress)
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        parcel.writeString(invoiceTitle)
        parcel.writeString(drawType)
        parcel.writeString(taxNumber)
        parcel.writeString(linkPhone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceListBean> {
            override fun createFromParcel(parcel: Parcel): InvoiceListBean {
                // Arguments are filled by position in write order. All nine are strings, so
                // swapping two writes would fail silently and, for example, put bankName into
                // bankAccount.
                return InvoiceListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InvoiceListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
