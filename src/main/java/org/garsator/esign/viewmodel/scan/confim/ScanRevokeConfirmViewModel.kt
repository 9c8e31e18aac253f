/*
 * Signs a scanned QR code's pending data and submits the signature to revoke a seal. It uses
 * qrCodeInfo, scap, cert and identity from ScanConfirmViewModel, so those must be filled in before
 * setSignedData is called. signMessage produces the signature in a callback. The request to
 * scan/setSignedData then runs on the IO dispatcher. Back on the main thread, success closes the
 * scan screens and failure shows the server message in a dialog.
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
import org.garsator.esign.ui.scan.confirm.ScanRevokeConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel

class ScanRevokeConfirmViewModel : ScanConfirmViewModel() {

    /**
     * 用户签名
     */
    fun setSignedData() {
        // A null or empty waitingSignData stops the flow here, before any signing or network call.
        if (qrCodeInfo?.waitingSignData.isNullOrEmpty()) {
            ToastUtil.showShortToast("数据异常，请重新扫码")
            return
        }
        // If scap is null, nothing happens and no message is shown. If cert or its scapCert is
        // null, the `!!` throws.
        scap?.let { it ->
            signMessage(it, qrCodeInfo?.waitingSignData, cert!!, cert?.scapCert!!, { certData ->
                showLoading()
                // The request runs in viewModelScope, so it is cancelled if the view model is
                // cleared.
                viewModelScope.launch(Dispatchers.IO) {

                    val response: CertInstallResponse = CoroutineHttp.getInstance()
                        .post({
                            path("scan/setSignedData")
                            param("businessId", qrCodeInfo?.businessId)
                            param("businessType", qrCodeInfo?.businessType)
                            param("certAlgorithm", cert?.certAlgorithm)
                            param("certCode", cert?.certCode)
                            param("orgId", identity?.orgId)
                            param("signCertSn", cert?.signCertSn)//算法证书中的SN
                            param("signPubCert", cert?.scapCert?.certEncode)
                            // signValue is the signature handed to the signMessage success
                            // callback.
                            param("signValue", certData)
                            param("userNature", identity?.userNature)
                            param("waitingSignData", qrCodeInfo?.waitingSignData)
                            param("groupId", qrCodeInfo?.groupId ?: null)
                        }, CertInstallResponse::class.java)
                    // The loading indicator, toasts, dialogs and activity changes are all UI work,
                    // so they switch to the main thread.
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        if (response.isSuccessful) {
                            ToastUtil.showShortToast("撤章成功")
                            ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                            // Passing true also finishes ScanRevokeConfirmActivity itself, not
                            // just the activities above it.
                            ActivityUtils.finishToActivity(ScanRevokeConfirmActivity::class.java, true)
                        } else {
                            // The dialog is built on the current top activity, because the view
                            // model holds no activity reference.
                            ConfirmDialog
                                .Builder(ActivityUtils.getTopActivity())
                                .setTitle(response.header?.msg)
                                .setSureButton("确定")
                                .show2()
                        }
                    }
                }
            }, { message ->
                ToastUtil.showShortToast(message)
            })
        }
    }
}
