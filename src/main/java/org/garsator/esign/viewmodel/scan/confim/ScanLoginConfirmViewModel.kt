/*
 * Signs the scanned QR code's waiting data with the selected certificate and posts the signature
 * to scan/setScannedUser to complete a scan login. It reads the inherited qrCodeInfo, cert,
 * identity and scap. The signing callback starts the request on an IO coroutine, and the result is
 * handled back on the main thread: success closes both scan screens, and failure shows the
 * server's message.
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
import org.garsator.esign.http.RequestBuilder
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel
import org.garsator.esign.ui.scan.confirm.ScanLoginConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity

class ScanLoginConfirmViewModel : ScanConfirmViewModel() {

    /**
     * Returns early with a toast when the QR payload has nothing to sign, so no signature or
     * request is attempted.
     */
    fun setScannedUser() {
        val waitingSignData = qrCodeInfo?.waitingSignData
        if (waitingSignData.isNullOrEmpty()) {
            ToastUtil.showShortToast("数据异常，请重新扫码")
            return
        }
        // Throws if cert or its scapCert is null. If scap is null, the safe call skips signing
        // entirely and neither callback runs.
        scap?.signMessage(qrCodeInfo?.waitingSignData, cert!!, cert?.scapCert!!, { signValue ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                // Sends the signature alongside the signed data and the certificate and identity
                // fields. Values that are null through the safe calls are handed to addParam as
                // they are.
                val scannedApiResponse = CoroutineHttp.instance.send({ build: RequestBuilder ->
                    build.url = "scan/setScannedUser"
                    build.addParam("businessId", qrCodeInfo?.businessId)
                    build.addParam("businessType", qrCodeInfo?.businessType)
                    build.addParam("certAlgorithm", cert?.certAlgorithm)
                    build.addParam("certCode", cert?.certCode)
                    build.addParam("orgId", identity?.orgId)
                    build.addParam("signCertSn", cert?.signCertSn)
                    build.addParam("signPubCert", cert?.scapCert?.certEncode)
                    build.addParam("signValue", signValue)
                    build.addParam("userNature", identity?.userNature)
                    build.addParam("waitingSignData", qrCodeInfo?.waitingSignData)
                    build.addParam("groupId", qrCodeInfo?.groupId)
                }, CertInstallResponse::class.java)
                // UI work must run on the main thread. dismissLoading runs before the branch so
                // the spinner clears on both outcomes.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (scannedApiResponse.isSuccessful()) {
                        ToastUtil.showShortToast("登录成功")
                        ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                        // The identity screen is closed first, then this confirm screen; the true
                        // argument requests the exit animation.
                        ActivityUtils.finishActivity(ScanLoginConfirmActivity::class.java, true)
                    } else {
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle(scannedApiResponse.header?.msg)
                            .setSureButton("确定")
                            .show2()
                    }
                }

            }
        }, { ToastUtil.showShortToast(it) })
    }

}
