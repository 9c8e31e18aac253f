/*
 * Signs the scanned QR code's waiting data with the chosen certificate and uploads the signature
 * to scan/setSignedData. It depends on the inherited qrCodeInfo, cert, identity and scap. The flow
 * runs in order: validate the payload, sign, send the request on an IO coroutine, then switch to
 * the main thread to close the scan screens on success or show the server's message in a dialog.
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
import org.garsator.esign.ui.scan.confirm.ScanMessageConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity

class ScanMessageConfirmViewModel : ScanConfirmViewModel() {

    /**
     * An empty or null waitingSignData stops here with a toast, before any signing or network
     * work.
     */
    fun setSignedData() {
        val waitingSignData = qrCodeInfo?.waitingSignData
        if (waitingSignData.isNullOrEmpty()) {
            ToastUtil.showShortToast("数据异常，请重新扫码")
            return
        }
        // The non-null assertions throw if cert or cert.scapCert is missing. A null scap makes the
        // whole call a silent no-op.
        scap?.signMessage(qrCodeInfo?.waitingSignData, cert!!, cert?.scapCert!!, { signValue ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                // Each field is added even when its safe-call chain yields null. The response is
                // parsed as CertInstallResponse.
                val signValueApiResponse = CoroutineHttp.instance.send({ build: RequestBuilder ->
                    build.url = "scan/setSignedData"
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
                // Hops back to the main thread for the toast, dialog and activity calls. Loading
                // is dismissed before branching.
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (signValueApiResponse.isSuccessful()) {
                        ToastUtil.showShortToast("签名成功")
                        ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                        ActivityUtils.finishActivity(ScanMessageConfirmActivity::class.java, true)
                    } else {
                        // The dialog attaches to whatever activity is on top, and its title is the
                        // header message, which may be null.
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle(signValueApiResponse.header?.msg)
                            .setSureButton("确定")
                            .show2()
                    }
                }
            }
        }, { ToastUtil.showShortToast(it) })
    }

}
