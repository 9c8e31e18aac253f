/*
 * Uploads one authorisation letter and then posts its file id to org/uploadFileCertification with
 * verifyType "01", running on the IO dispatcher in viewModelScope. If the upload fails, the
 * certification request is never sent. Results return on the main thread, where success stores the
 * response in httpResult before setting the live data to true, and failure is passed to
 * requestFailed.
 */
package org.garsator.esign.viewmodel.org

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse

class OrgRegisterManagerAuthViewModel : BaseViewModel() {

    /**
     * Set only on success, and before the live data fires, so an observer reacting to true can
     * already read the response here.
     */
    public val httpResult = ObservableField<OrgStatusResponse>()

    /**
     * 上传授权书
     * @param orgId 机构Id
     * @param authPath 授权书路径
     * @param manualAudit 手动审核
     */
    fun fileCertification(orgId: String?, authPath: String?, manualAudit: String): DefaultBooleanLiveData {
        val liveData = DefaultBooleanLiveData()
        showLoading("")
        // A null authPath is replaced with an empty path before the upload, so the request is
        // still made.
        viewModelScope.launch(Dispatchers.IO) {
            //上传授权书
            val uploadFileResponse = CoroutineHttp.getInstance()
                .form(
                    UploadFormBlock(
                        authPath ?: ""
                    ), UploadFileResponse::class.java
                )
            if (!uploadFileResponse.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadFileResponse)
                }
                return@launch
            }
            //认证
            val response = CoroutineHttp.getInstance()
                .post({
                        path = "org/uploadFileCertification"
                        // Only one file was uploaded, so index 0 is its id, and a null id leaves
                        // managerAuthLetterId out.
                        uploadFileResponse.data!![0].fileId?.let { //授权书
                            param("managerAuthLetterId", it)
                        }
                        // orgId must be non-null here, or `!!` throws inside the coroutine.
                        param("orgId", orgId!!)
                        param("manualAudit", manualAudit)
                        param("verifyType", "01")        // 认证类型:（01企业法人，02企业证明文件）
                }, OrgStatusResponse::class.java)

            // The loading indicator is dismissed before either branch runs.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    httpResult.set(response)
                    liveData.setValue(true)
                } else {
                    requestFailed(response)
                }
            }
        }
        return liveData
    }


}
