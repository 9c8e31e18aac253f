/*
 * Holds the result for one envelope entry and parcels it as seven strings. The result has
 * certificate details, index, hash, decrypted data and status. writeToParcel and the parcel
 * constructor use the same order as the declared fields, so adding or moving a field means
 * changing both.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanDecryptedResult(
    val certAlgorithm: String? = "",
    val certCode: String? = "",
    val encryptCertSn: String? = "",
    val envelopeIndex: String? = "",
    var idNumberHash: String? = null,
    var decryptData: String? = "",
    var decryptStatus: String? = "",
) : Parcelable {
    /**
     * Each read may return null, so every property stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certAlgorithm)
        parcel.writeString(certCode)
        parcel.writeString(encryptCertSn)
        parcel.writeString(envelopeIndex)
        // Unlike the other fields, idNumberHash defaults to null, and writeString keeps that null
        // through the round trip.
        parcel.writeString(idNumberHash)
        parcel.writeString(decryptData)
        parcel.writeString(decryptStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanDecryptedResult> {
        override fun createFromParcel(parcel: Parcel): ScanDecryptedResult {
            return ScanDecryptedResult(parcel)
        }

        override fun newArray(size: Int): Array<ScanDecryptedResult?> {
            return arrayOfNulls(size)
        }
    }
}
