/*
 * Signs the scanned QR code's waiting-sign data with the chosen certificate, then posts the
 * signature with the sign and encryption certificate details to the scan/setEncryptInfo endpoint.
 * It uses state inherited from ScanConfirmViewModel (qrCodeInfo, scap, cert, identity), which must
 * be set before setEncryptInfo is called. The request runs on the IO dispatcher, and its result
 * dialogs are shown back on Main.
 */
package org.garsator.esign.viewmodel.scan.confim

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.ui.common.signMessage
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.ui.scan.confirm.ScanEncryptConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel

/**
 * 扫码数字加密数字信封确认页
 */
class ScanEncryptConfirmViewModel : ScanConfirmViewModel() {
    /**
     * 签名待签数据并提交加密信息
     */
    fun setEncryptInfo() {
        val waitingSignData = qrCodeInfo?.waitingSignData
        // Null or empty data stops here, before any signing, and a toast asks the user to scan
        // again.
        if (waitingSignData.isNullOrEmpty()) {
            ToastUtil.showShortToast("数据异常，请重新扫码")
            return
        }
        // The encryption public certificate is the first entry in scap's certificate list whose
        // serial number equals cert's encryptCertSn; if none matches, the flow aborts.
        val encryptPubCert = scap?.certificates?.firstOrNull { it.serialNumber == cert?.encryptCertSn }
        if (encryptPubCert == null) {
            ToastUtil.showShortToast("未获取到加密证书，请重试")
            return
        }
        scap?.apply {
            // The first lambda receives the signature value and the second shows the error text as
            // a toast; cert and its scapCert are force-unwrapped, so a null there throws instead
            // of toasting.
            signMessage(qrCodeInfo?.waitingSignData, cert!!, cert?.scapCert!!, { signVal ->
                showLoading()
                // Launching in viewModelScope ties the request to this ViewModel, so it is
                // cancelled if the ViewModel is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    val response =
                        CoroutineHttp.getInstance().post({
                            url("scan/setEncryptInfo")
                            param("businessId", qrCodeInfo?.businessId)
                            param("businessType", qrCodeInfo?.businessType)
                            param("certAlgorithm", cert?.certAlgorithm)
                            param("certCode", cert?.certCode)
                            param("encryptCertSn", cert?.encryptCertSn)
                            // The encryption public certificate comes from scap's list, while
                            // signPubCert comes from cert's own scapCert.
                            param("encryptPubCert", encryptPubCert.certEncode)
                            param("orgId", identity?.orgId)
                            param("signCertSn", cert?.signCertSn)
                            param("signPubCert", cert?.scapCert?.certEncode)
                            param("signValue", signVal)
                            param("userNature", identity?.userNature)
                            param("waitingSignData", qrCodeInfo?.waitingSignData)
                            param("groupId", qrCodeInfo?.groupId)
                        }, CertInstallResponse::class.java)
                    // Loading and dialogs touch the UI, so the result is handled on the Main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        if (response.isSuccessful) {
                            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle(response.header?.msg)
                                .setMessage("请前往交易平台完成后续加密操作！")
                                .setSureButton("确定") {
                                    // Confirming the success dialog closes both the identity
                                    // screen and this confirm screen.
                                    ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                                    ActivityUtils.finishActivity(ScanEncryptConfirmActivity::class.java,true)
                                }.show2()
                        } else {
                            // On failure only the server message is shown, and the user stays on
                            // this page.
                            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle(response.header?.msg)
                                .setSureButton("确定")
                                .show2()
                        }
                    }
                }
            }, { ToastUtil.showShortToast(it) })
        }
    }
}
