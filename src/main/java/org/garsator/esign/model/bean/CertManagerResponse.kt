/*
 * Carries a list of CertListBean as an HttpResponse body and parcels it as a presence flag, a
 * count and the entries in order. Extension functions map the two-character codes "01", "02" and
 * "03" on each entry to booleans, display names, key lengths and CFCA hash and sign-format
 * constants. Unknown codes fall to a default. getCsr combines isRsa, certCode and a SCAP instance
 * to produce a certificate request, and reports the outcome through callbacks.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

import org.garsator.esign.http.HttpResponse
import app.common.StringUtils2
import cfca.mobile.constant.CFCAPublicConstant
import cfca.mobile.scap.SCAP

data class CertManagerResponse(
    val data: List<CertListBean>?
) : HttpResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only data, with no class header for the entries, so createFromParcel must read each
     * entry through CertListBean.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CertManagerResponse> {
        /**
         * A leading 0 restores null. An empty list is written as 1 then 0, which yields an empty
         * ArrayList, so null and empty stay distinct.
         */
        override fun createFromParcel(parcel: Parcel): CertManagerResponse {
            return CertManagerResponse(
                if (parcel.readInt() == 0)
                    null
                else {
                    var size = parcel.readInt()
                    val l = ArrayList<CertListBean>(size)
                    repeat(size) {
                        l.add(CertListBean.createFromParcel(parcel))
                    }
                    l
                }
            )
        }

        override fun newArray(size: Int): Array<CertManagerResponse?> {
            return arrayOfNulls(size)
        }
    }


}

fun CertListBean.isNeedChange(): Boolean = this.needChangeCert == "01"

/**
 * True when installType and operationType are both "01" or both differ from it. For example, "02"
 * with a null operationType gives false == false, which is true.
 */
fun CertListBean.canUsePassApply(installType: String): Boolean {
    val state1 = installType == "01"
    val operatorType = this.operationType == "01"
    return state1 == operatorType
}

fun CertListBean.isNeedDelay(): Boolean = this.needDelayCert == "01"

fun CertListBean.isRsa(): Boolean = this.certAlgorithm == "01"

/**
 * Any other value, including null, is reported as SM2.
 */
fun CertListBean.getCertAlgorithmName(): String {
    return if (this.certAlgorithm == "01") {
        "RSA"
    } else {
        "SM2"
    }
}

/**
 * A null or unrecognised code falls back to SHA1.
 */
fun CertListBean.getHashType(): CFCAPublicConstant.HASH_TYPE {
    return when (this.hashType) {
        "01" -> {
            CFCAPublicConstant.HASH_TYPE.HASH_SHA1
        }
        "02" -> {
            CFCAPublicConstant.HASH_TYPE.HASH_SHA256
        }
        "03" -> {
            CFCAPublicConstant.HASH_TYPE.HASH_SM3
        }
        else -> CFCAPublicConstant.HASH_TYPE.HASH_SHA1
    }
}

/**
 * Follows isRsa, so any non-"01" algorithm code gets "256".
 */
fun CertListBean.getKeyLength(): String {
    return if (isRsa()) {
        "2048"
    } else {
        "256"
    }
}

/**
 * A null or unrecognised code falls back to PKCS1.
 */
fun CertListBean.getSignType(): CFCAPublicConstant.SIGN_FORMAT {
    return when (this.signType) {
        "01" -> {
            CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1
        }
        "02" -> {
            CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS7_A
        }
        "03" -> {
            CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS7_D
        }
        else -> CFCAPublicConstant.SIGN_FORMAT.SIGN_PKCS1
    }
}

/**
 * A null scap makes csr null, which leads to onError with the fixed message. An exception from
 * generateCertReq passes its own message, or the fixed one when that message is null.
 */
fun CertListBean.getCsr(
    scap: SCAP?,
    onSuccess: (csr: String) -> Unit,
    onError: (message: String) -> Unit = {}
) {
    val errorMessage = "证书安装失败"
    try {
        // Requests an RSA2048 key when certAlgorithm is "01" and an SM2 key otherwise, so the
        // choice matches getKeyLength.
        val csr = scap?.generateCertReq(
            if (this.isRsa()) CFCAPublicConstant.CERT_TYPE.CERT_RSA2048 else CFCAPublicConstant.CERT_TYPE.CERT_SM2,
            StringUtils2.instance.getUserIdMd5(),
            this.certCode
        )
        if (csr.isNullOrEmpty()) {
            onError(errorMessage)
        } else {
            onSuccess(csr.toString())
        }
    } catch (e: Exception) {
        onError(e.message ?: errorMessage)
    }
}
