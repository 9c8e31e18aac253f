/*
 * Carries the encryptCertSn, signCertSn and signatureCert strings across an Android Parcel,
 * writing and reading them in one fixed order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CertInstallInfo(
        val encryptCertSn: String? = "",
        val signCertSn:String? = "",
        val signatureCert:String? = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptCertSn)
        parcel.writeString(signCertSn)
        parcel.writeString(signatureCert)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertInstallInfo> {
        override fun createFromParcel(parcel: Parcel): CertInstallInfo {
            // Reads follow the write order encryptCertSn, signCertSn, signatureCert; a null
            // written comes back null rather than the "" default.
            return CertInstallInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CertInstallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
