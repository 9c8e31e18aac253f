/*
 * Uploads an authorization letter file, then posts the returned file id with the org id to
 * org/uploadLegalSealAuthLetter, and reports the outcome through a LiveData the caller observes.
 * Network calls run on the IO dispatcher, and UI work switches to Main. When authStatus is not
 * "01", a dialog shows the audit tips and may offer a resubmission with manualAudit "01", whose
 * result flows into the same LiveData.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.UploadFormBlock
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse

class ApplyLegalSealViewModel: BaseViewModel() {

    /**
     * Each call returns a new LiveData. Callers normally omit manualAudit, and only the dialog's
     * resubmission passes "01".
     */
    fun applyLegalSeal(orgId: String, authPath: String, manualAudit: String = ""): MutableLiveData<ApplyLegalSealUiState> {

        val result = MutableLiveData<ApplyLegalSealUiState>()
        showLoading()

        viewModelScope.launch(Dispatchers.IO) {

            val uploadD = CoroutineHttp.getInstance().form(UploadFormBlock(*arrayOf(authPath)), UploadFileResponse::class.java)

            // If the upload fails, the second request is never sent and result is left unset.
            if (!uploadD.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadD)
                }
                return@launch
            }

            val d = CoroutineHttp.getInstance().post({
                path("org/uploadLegalSealAuthLetter")
                param("orgId", orgId)
                // Only the first uploaded file's id is sent, and there is only one, since authPath
                // is the single form entry.
                param("legalSealAuthLetterId", uploadD.data[0].fileId)
                param("manualAudit", manualAudit)
            }, OrgStatusResponse::class.java)
            dismissLoading()
            withContext(Dispatchers.Main) {
                if (d.isSuccessful) {
                    if (d.data.authStatus == "01") {
                        // The second flag is true only when this call was itself the manual-audit
                        // resubmission.
                        result.value = ApplyLegalSealUiState(true, manualAudit == "01")
                    } else {
                        if (d.data.needManualAudit == "01") {
                            // Offer to resubmit the letter for manual review
                            val act = ActivityUtils.getTopActivity()
                            ConfirmDialog.Builder(act)
                                .setTitle("提示")
                                .setMessage(d.data.auditTips)
                                .setSureButton("转人工审核") {
                                    // The resubmission uploads the file again, and its LiveData is
                                    // forwarded into the outer result.
                                    applyLegalSeal(orgId, authPath, "01").observeForever { result.value = it }
                                }
                                .setCancelButton("取消")
                                .show2()
                        } else {
                            val act = ActivityUtils.getTopActivity()
                            ConfirmDialog.Builder(act)
                                .setTitle("提示")
                                .setMessage(d.data.auditTips)
                                .setSureButton("确定").build().show()
                        }
                    }

                } else {
                    ToastUtil.showShortToast(d.header?.msg)
                }
            }

        }
        // The LiveData is returned before the coroutine sets any value.
        return result
    }
}
