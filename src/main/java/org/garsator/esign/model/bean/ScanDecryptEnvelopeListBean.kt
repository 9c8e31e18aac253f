/*
 * Describes one encrypted envelope entry: certificate details, encrypted data, index, a hash and
 * an optional attached certificate object, flattened for a Parcel. The six strings are written and
 * read in one fixed order, followed by the certificate object. ScanDecryptEnvelopeData writes
 * these entries inline, so changing this layout also changes its parcel format.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanDecryptEnvelopeListBean(
    val certAlgorithm: String? = "",
    val certCode: String? = "",
    val encryptCertSn: String? = "",
    val encryptData: String? = "",
    val envelopeIndex: String? = "",
    val idNumberHash: String? = "",
    var certInfo: CertListBean? = null,
) : Parcelable {
    /**
     * Arguments are positional, so the reads must follow the write order below; readParcelable
     * uses this class's loader to load the certificate object's class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ScanDecryptEnvelopeListBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certAlgorithm)
        parcel.writeString(certCode)
        parcel.writeString(encryptCertSn)
        parcel.writeString(encryptData)
        parcel.writeString(envelopeIndex)
        parcel.writeString(idNumberHash)
        // certInfo is mutable and may be null; writeParcelable records a null, and readParcelable
        // then returns null for it.
        parcel.writeParcelable(certInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanDecryptEnvelopeListBean> {
        override fun createFromParcel(parcel: Parcel): ScanDecryptEnvelopeListBean {
            return ScanDecryptEnvelopeListBean(parcel)
        }

        override fun newArray(size: Int): Array<ScanDecryptEnvelopeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
