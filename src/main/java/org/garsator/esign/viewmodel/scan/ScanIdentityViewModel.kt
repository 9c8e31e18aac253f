/*
 * Holds the identity chosen on the scan screen and the scanned QR payload, and acts on that
 * payload. doActionByQrcodeInfo dispatches on businessType, and only "01" leads to scanLogin.
 * scanLogin posts payload and identity fields to the scan endpoint off the main thread, then
 * reports the result on Main. Both properties must be set before dispatching, since scanLogin
 * reads them when the request is built.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import app.common.ToastUtil
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.ui.scan.identity.ScanNoCertIdentityActivity

class ScanIdentityViewModel : BaseViewModel() {

    /**
     * Read with safe calls, so a null identity does not throw when the request is built.
     */
    var selectedIdentity: ScanIdentityBean? = null

    /**
     * Callers replace this with the scanned payload; four of its fields become request parameters.
     */
    var qrCodeInfo: QrCodeInfo = QrCodeInfo()

    /**
     * 调用扫码登录接口完成登录
     */
    private fun scanLogin() {
        showLoading()
        viewModelScope.launch(Dispatchers.Default) {
            val result = CoroutineHttp.getInstance().post(
                {
                    setUrl("scan/setScannedUser")
                    addParam("businessId", qrCodeInfo.businessId)
                    addParam("businessType", qrCodeInfo.businessType)
                    addParam("orgId", selectedIdentity?.orgId)
                    addParam("userNature", selectedIdentity?.userNature)
                    addParam("waitingSignData", qrCodeInfo.waitingSignData)
                    addParam("groupId", qrCodeInfo.groupId)
                },
                CertInstallResponse::class.java
            )
            withContext(Dispatchers.Main) {
                dismissLoading()
                // On success the identity-selection activity is closed. On failure the server
                // message becomes the dialog title and the screen stays open for another try.
                if (result.isSuccessful) {
                    ToastUtil.showShortToast("登录成功")
                    ActivityUtils.finishActivity(ScanNoCertIdentityActivity::class.java, true)
                } else {
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                        .setTitle(result.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }
            }
        }
    }

    /**
     * 根据二维码信息执行相应操作
     */
    fun doActionByQrcodeInfo() {
        when (qrCodeInfo.businessType) {
            "01" -> {
                // 登录
                scanLogin()
            }
            else -> {
                // Any other businessType, including null, ends here without sending a request.
                ToastUtil.showShortToast("二维码异常")
            }
        }
    }
}
