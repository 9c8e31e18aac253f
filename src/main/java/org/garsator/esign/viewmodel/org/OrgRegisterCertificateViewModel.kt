/*
 * Submits an organisation's certification documents in two steps, run on the IO dispatcher inside
 * viewModelScope. First the business licence, the bank account proof and, if given, the
 * authorisation letter are uploaded in one form request. Then the file ids that come back are
 * posted to org/uploadFileCertification with verifyType "02". The result goes back on the main
 * thread: success sets the returned live data to true, and a failed certification is shown in a
 * dialog.
 */
package org.garsator.esign.viewmodel.org

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultBooleanLiveData
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse

class OrgRegisterCertificateViewModel : BaseViewModel() {

    /**
     * 上传认证文件
     * @param orgId 机构Id
     * @param licensePath 营业执照
     * @param bankPath 银行对公账户证明
     * @param authPath 授权书
     * @param manualAudit 手动审核
     */
    fun fileCertification(
        orgId: String?,
        licensePath: String,
        bankPath: String,
        authPath: String,
        manualAudit: String
    ): DefaultBooleanLiveData {
        // Returned at once and set to true only after both requests succeed; a failure never posts
        // a value to it.
        val liveData = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            // TextUtils.isEmpty counts null or "" as empty, so with no authorisation letter only
            // two paths are uploaded and the result holds indices 0 and 1.
            val paths = if (!TextUtils.isEmpty(authPath)) {  // 是否上传授权书
                arrayOf(licensePath, bankPath, authPath)
            } else {
                arrayOf(licensePath, bankPath)
            }
            val uploadFileResponse =
                CoroutineHttp.getInstance().form(UploadFormBlock(*paths), UploadFileResponse::class.java)
            // A failed upload ends the coroutine here, so no certification request is sent and
            // requestFailed handles it on the main thread.
            if (!uploadFileResponse.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadFileResponse)
                }
                return@launch
            }
            val response = CoroutineHttp.getInstance().post(
                {
                    path = "org/uploadFileCertification"
                    // Ids are read by position, which relies on the upload result listing files in
                    // the same order as paths; a null fileId simply leaves that parameter out.
                    uploadFileResponse.data!![0].fileId?.let { //营业执照
                        param("businessLicenseId", it)
                    }

                    uploadFileResponse.data!![1].fileId?.let { //银行对公账户证明
                        param("bankAccountProveId", it)
                    }

                    // The same check as at the upload step, so index 2 is read only when three
                    // files were sent, for example with authPath "" the data list has two entries
                    // and this branch is skipped.
                    if (!TextUtils.isEmpty(authPath)) {  // 是否上传授权书
                        uploadFileResponse.data!![2].fileId?.let { //授权书
                            param("managerAuthLetterId", it)
                        }
                    }

                    // orgId must be non-null by now; `!!` would throw inside the coroutine.
                    param("orgId", orgId!!)
                    param("manualAudit", manualAudit)
                    param("verifyType", "02")         // 认证类型:（01企业法人，02企业证明文件）
                }, OrgStatusResponse::class.java
            )
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    liveData.setValue(true)
                } else {
                    // A failed certification is shown as a dialog on the top activity with the
                    // server's header message, not passed to requestFailed.
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }
            }
        }
        return liveData
    }
}
