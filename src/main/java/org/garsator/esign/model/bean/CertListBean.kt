/*
 * Holds one certificate entry's display, status and signing codes together with an optional
 * CFCACertificate, and moves it between Android components through a Parcel. writeToParcel writes
 * every field in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order. The two sequences must stay aligned, or each later field receives a neighbour's value.
 * The Boolean selected travels as an int, and scapCert travels as a nested Parcelable.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import cfca.mobile.scap.CFCACertificate

data class CertListBean(
    val certName: String? = "",
    val certCode: String? = "",
    val certIcon: String? = "",
    val certAlgorithm: String? = "",
    val unavailableTips: String? = "",
    var selected: Boolean = false,
    val expireDate: String? = "",
    var signCertSn: String? = "",
    var encryptCertSn: String? = "",
    val availableStatus: String? = "",
    var orderStatus: String? = "",
    val orderStatusDesc: String? = "",
    var needDelayCert: String? = "",
    var needChangeCert: String? = "",
    var scapCert: CFCACertificate? = null,
    var hashType: String? = "",
    var signType: String? = "",
    val orderId: String? = "",
    val platformName: String? = "",
    val platformCode: String? = "",
    val operationType: String? = "",
    val orderSn: String? = ""
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added to the constructor must be written here and read at the matching position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certName)
        parcel.writeString(certCode)
        parcel.writeString(certIcon)
        parcel.writeString(certAlgorithm)
        parcel.writeString(unavailableTips)
        // Encoded as 1 or 0, and decoded as true for any nonzero int.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(expireDate)
        parcel.writeString(signCertSn)
        parcel.writeString(encryptCertSn)
        parcel.writeString(availableStatus)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusDesc)
        parcel.writeString(needDelayCert)
        parcel.writeString(needChangeCert)
        // A null scapCert is accepted, and readParcelable then yields null on the other side.
        parcel.writeParcelable(scapCert, flags)
        parcel.writeString(hashType)
        parcel.writeString(signType)
        parcel.writeString(orderId)
        parcel.writeString(platformName)
        parcel.writeString(platformCode)
        parcel.writeString(operationType)
        parcel.writeString(orderSn)
    }

    companion object CREATOR : Parcelable.Creator<CertListBean> {
        override fun createFromParcel(parcel: Parcel): CertListBean {
            // The arguments are positional and follow the constructor order. A null from
            // readString is kept, because every String field is nullable.
            return CertListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CertListBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CertListBean?> {
            return arrayOfNulls(size)
        }
    }

}
