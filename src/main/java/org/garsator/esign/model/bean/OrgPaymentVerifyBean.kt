/*
 * Holds eight string fields about an organization's bank account and payment verification, and
 * moves them through a Parcel. writeToParcel and createFromParcel handle the fields in the same
 * fixed order, since Parcel strings carry no field names.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 企业支付验证
 */
data class OrgPaymentVerifyBean(
        val bankAccount: String? = "",
        val bankName: String? = "",
        val orgName: String? = "",
        val paymentStatus: String? = "",
        val registerStatus: String? = "",

        /**
         * 验证次数
         */
        val verifySurplusNum: String = "",

        /**
         * 验证总次数
         */
        val verifyMaxNum: String = "",

        /**
         * 支付次数
         */
        val paymentMaxNum: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or number of writes here must be mirrored in CREATOR, or every later
     * field would be read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankAccount)
        dest.writeString(bankName)
        dest.writeString(orgName)
        dest.writeString(paymentStatus)
        dest.writeString(registerStatus)
        dest.writeString(verifySurplusNum)
        dest.writeString(verifyMaxNum)
        dest.writeString(paymentMaxNum)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OrgPaymentVerifyBean> {
            override fun createFromParcel(parcel: Parcel): OrgPaymentVerifyBean? {
                // The first five reads keep a null as null, while the last three properties are
                // non-null, so a null read for any of them becomes an empty string.
                return OrgPaymentVerifyBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<OrgPaymentVerifyBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
