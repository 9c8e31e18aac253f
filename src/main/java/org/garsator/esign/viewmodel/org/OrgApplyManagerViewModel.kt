/*
 * Uploads the file at a local path, then posts an org manager application that references the
 * uploaded file's id, and reports the outcome through a LiveData. Network calls run on the IO
 * dispatcher, while loading state, dialogs and LiveData writes switch to Main. When the server
 * reports manual audit is available, a dialog can restart the whole flow with manualAudit set to
 * "01".
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse
import org.garsator.esign.http.UploadFormBlock

class OrgApplyManagerViewModel : BaseViewModel() {

    /**
     * The returned LiveData is filled later; the manual-audit retry passes the same instance, so
     * an observer also sees the retry's outcome.
     */
    fun fileCertification(orgId: String, authPath: String, isGetBack: Boolean, manualAudit: String = "", result: MutableLiveData<OrgApplyManagerUiState> = MutableLiveData()): MutableLiveData<OrgApplyManagerUiState> {

        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val uploadFileResponse = CoroutineHttp.getInstance().form(UploadFormBlock(authPath), UploadFileResponse::class.java)
            // If the upload fails, the error is reported on Main and the application is never
            // posted.
            if (!uploadFileResponse.isSuccessful) {
                withContext(Dispatchers.Main) { requestFailed(uploadFileResponse) }
                return@launch
            }
            val httpResult = CoroutineHttp.getInstance().post({
                setUrl("org/applyManager")
                // businessType is "04" when isGetBack is true, otherwise "03".
                if (isGetBack) {
                    addParam("businessType", "04")
                } else {
                    addParam("businessType", "03")
                }
                // Only the first uploaded file's id is sent, and orgRetrieveId is omitted when
                // that id is null.
                uploadFileResponse.data[0].fileId?.also { addParam("orgRetrieveId", it) }
                addParam("orgId", orgId)
                addParam("manualAudit", manualAudit)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (httpResult.isSuccessful) {
                    if (httpResult.data.applyStatus == "01") {
                        // The second flag is true only when this call was the manual-audit
                        // resubmission.
                        result.value = OrgApplyManagerUiState(true, manualAudit == "01")
                    } else {
                        if (httpResult.data.needManualAudit == "01") {
                            // Offer to resubmit the same application with manualAudit set to "01"
                            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle("提示")
                                .setMessage(httpResult.data.auditTips)
                                .setSureButton("转人工审核") {
                                    // The retry uploads the file again before posting.
                                    fileCertification(orgId, authPath, isGetBack, "01", result)
                                }
                                .setCancelButton("取消")
                                .show2()
                        } else {
                            // Here the audit tips are only shown, and result is left unset.
                            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                                .setTitle("提示")
                                .setMessage(httpResult.data.auditTips)
                                .setSureButton("确定")
                                .build()
                                .show()
                        }
                    }
                } else requestFailed(httpResult)
            }
        }
        // The LiveData is returned before the coroutine finishes.
        return result
    }
}
