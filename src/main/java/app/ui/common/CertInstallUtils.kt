/*
 * Each function passes its arguments unchanged to the matching static of CertInstallUtilsKt, so
 * SCAP work can be called either as a plain function or as an SCAP extension.
 */
@file:JvmName("CertInstallUtils")

package app.ui.common

import cfca.mobile.scap.CFCACertificate
import cfca.mobile.scap.SCAP
import org.garsator.esign.model.bean.CertInstallInfo
import org.garsator.esign.model.bean.CertListBean

/**
 * Kotlin forms of the CertInstallUtilsKt statics.
 */
fun installSignCert(
    scap: SCAP,
    info: CertInstallInfo,
    onSuccess: (CFCACertificate) -> Unit,
    onError: (String) -> Unit
) {
    CertInstallUtilsKt.installSignCert(scap, info, onSuccess, onError)
}

// Without failed, a failure is dropped silently.
fun SCAP.installEncryptCert(
    info: CertInstallInfo,
    installSuccessBack: (CFCACertificate) -> Unit,
    failed: (String) -> Unit = {}
) {
    CertInstallUtilsKt.installEncryptCert(this, info, installSuccessBack, failed)
}

fun SCAP.signMessage(
    message: String?,
    cert: CertListBean,
    scapCert: CFCACertificate,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    CertInstallUtilsKt.signMessage(this, message, cert, scapCert, success, failed)
}

/**
 * The extension SCAP.signMessage above compiles to a static that takes the SCAP first, which is
 * the same JVM signature as this function, so this one needs another JVM name to compile.
 */
@JvmName("signMessageWith")
fun signMessage(
    scap: SCAP,
    message: String?,
    cert: CertListBean,
    scapCert: CFCACertificate,
    success: (String) -> Unit,
    failed: (String) -> Unit
) {
    CertInstallUtilsKt.signMessage(scap, message, cert, scapCert, success, failed)
}
