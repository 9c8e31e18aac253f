/*
 * Installs certificates into an SCAP store and signs messages with them. Every outcome goes to a
 * success or failed callback, never a return value or a thrown exception. Both install methods
 * import certificate data, then scan the store's whole certificate list for the serial number the
 * CertInstallInfo expects, so any stored certificate with that serial counts as a match. The
 * CFCACertificate handed to success can then be passed to signMessage, which takes its hash and
 * sign types from a CertListBean.
 */
package app.ui.common;

import app.common.StringUtils2;

import android.util.Log;

import cfca.mobile.scap.CFCACertificate;
import cfca.mobile.scap.SCAP;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.garsator.esign.model.bean.CertInstallInfo;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertManagerResponseKt;

public abstract class CertInstallUtilsKt {
    // 安装签名证书
    public static final void installSignCert(SCAP scap, CertInstallInfo cert, Function1<? super CFCACertificate, Unit> success, Function1<? super String, Unit> failed) {
        Intrinsics.checkNotNullParameter(scap, "<this>");
        Intrinsics.checkNotNullParameter(cert, "cert");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failed, "failed");

        try {
            // 导入签名证书
            scap.importCertificate(cert.getSignatureCert());
            List<CFCACertificate> certificates = scap.getCertificates();
            Intrinsics.checkNotNullExpressionValue(certificates, "getCertificates(...)");
            
            // 查找匹配的证书
            for (CFCACertificate certificate : certificates) {
                // areEqual compares null-safely, so a null serial on both sides also matches; the
                // first certificate with the wanted serial wins and the loop stops there.
                if (Intrinsics.areEqual(certificate.getSerialNumber(), cert.getSignCertSn())) {
                    success.invoke(certificate);
                    return;
                }
            }
            // Reached when the import succeeded but no listed certificate carries the expected
            // serial, for example when the store is empty.
            failed.invoke("证书安装失败");
        } catch (Exception e) {
            String tag = "install";
            String message = e.getMessage();
            // Log.e is given an empty string rather than null when the exception has no message;
            // the callback below falls back to the default failure text instead.
            if (message == null) {
                message = "";
            }
            Log.e(tag, message);
            message = e.getMessage();
            failed.invoke(message != null ? message : "证书安装失败");
        }
    }

    // 安装加密证书 EncryptCertSN
    public static final void installEncryptCert(SCAP scap, CertInstallInfo cert, Function1<? super CFCACertificate, Unit> success, Function1<? super String, Unit> failed) {
        Intrinsics.checkNotNullParameter(scap, "<this>");
        Intrinsics.checkNotNullParameter(cert, "cert");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failed, "failed");
        try {
            // 导入证书
            scap.importCertificate(cert.getSignatureCert());
            List<CFCACertificate> certificates = scap.getCertificates();
            Intrinsics.checkNotNullExpressionValue(certificates, "getCertificates(...)");
            
            // 查找匹配的证书
            for (CFCACertificate certificate : certificates) {
                // Same first-match search as installSignCert, but against getEncryptCertSn; unlike
                // that method, a failure here is passed on without being logged.
                if (Intrinsics.areEqual(certificate.getSerialNumber(), cert.getEncryptCertSn())) {
                    success.invoke(certificate);
                    return;
                }
            }

            failed.invoke("证书安装失败");
        } catch (Exception e) {
            String message = e.getMessage();
            failed.invoke(message != null ? message : "证书安装失败");
        }
    }

    // 为 installEncryptCert 添加重载，允许省略 failed 参数（使用默认空回调）
    public static void installEncryptCertDefault(SCAP scap, CertInstallInfo cert, Function1 success, Function1 failed, int mask, Object marker) {
        // Bit 4 of mask marks failed as omitted, and it is replaced by a no-op; for example, mask
        // 4 discards the caller's failed and mask 0 keeps it, while success is always used as
        // passed.
        if ((mask & 4) != 0) {
            failed = it -> installEncryptCertDefault$lambda$3((String) it);
        }
        installEncryptCert(scap, cert, success, failed);
    }

    private static final Unit installEncryptCertDefault$lambda$3(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // 证书签名
    public static final void signMessage(SCAP scap, String message, CertListBean cert, CFCACertificate scapCert, Function1<? super String, Unit> success, Function1<? super String, Unit> failed) {
        Intrinsics.checkNotNullParameter(scap, "<this>");
        Intrinsics.checkNotNullParameter(cert, "cert");
        Intrinsics.checkNotNullParameter(scapCert, "scapCert");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(failed, "failed");

        try {
            // The password handed to SCAP comes from StringUtils2's user id MD5, not from any
            // parameter; the message is signed as its UTF-8 bytes, and a null message reaches SCAP
            // as null bytes because message is the one argument left unchecked.
            String signCertPassword = StringUtils2.instance.getUserIdMd5();
            // 使用SCAP进行签名
            String signedMessage = scap.signMessage(
                signCertPassword,
                message != null ? message.getBytes(Charsets.UTF_8) : null,
                CertManagerResponseKt.getHashType(cert),
                CertManagerResponseKt.getSignType(cert),
                scapCert
            );
            
            // A null or empty signature counts as failure even though no exception was thrown.
            if (signedMessage != null && signedMessage.length() != 0) {
                success.invoke(signedMessage);
            } else {
                failed.invoke("签名失败，请重试");
            }
        } catch (Exception e) {
            String message2 = e.getMessage();
            failed.invoke(message2 != null ? message2 : "签名失败，请重试");
        }
    }
}
