/*
 * Submits edits to an organization's details. updateInfo reads the bound name and ID fields,
 * uploads the document images on the IO dispatcher, then posts the returned file IDs with the form
 * values to org/editOrgInfo. Callers observe the returned LiveData, which starts as a default
 * updateUiState and is replaced with a success state only when the post succeeds. Upload or post
 * failures go to requestFailed on the main thread instead.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse
import org.garsator.esign.http.UploadFormBlock
import app.common.StringUtils2

class OrgUpdateInfoViewModel : BaseViewModel() {
    val legalId = StringObservableField()
    val legalName = StringObservableField()
    val orgName = StringObservableField()
    fun updateInfo(orgId:String?,isLegal:String,licensePath: String, bankPath: String, authPath: String,needManualAudit:String):MutableLiveData<updateUiState> {
        val result = MutableLiveData<updateUiState>()
        result.value = updateUiState()
        showLoading("")

        val applyOrgName = StringUtils2.instance.normalizeBrackets(orgName.get().trim().toString())

        var applyLegalName: String = ""
        var applyLegalId: String = ""
        // Legal-person fields are read only when isLegal is "01"; otherwise both stay empty
        // strings but are still sent below.
        if (isLegal=="01") {
            applyLegalName = legalName.get().trim().toString()
            // The ID is trimmed and upper-cased before bracket normalization, so " 1234x " becomes
            // "1234X".
            applyLegalId = legalId.get().trim().toString().uppercase()
            applyLegalId = StringUtils2.instance.normalizeBrackets(applyLegalId)
        }
        viewModelScope.launch(Dispatchers.IO) {
            var uploadResult: UploadFileResponse
            // Upload order matters: data[0] is read as the license, and with "01" data[1] and
            // data[2] are read as the ID card front and back, matching licensePath, bankPath and
            // authPath.
            if (isLegal != "01") {
                uploadResult = CoroutineHttp.getInstance().form<UploadFileResponse>(
                    UploadFormBlock(
                        *arrayOf(licensePath)
                    )
                )
            } else {
                uploadResult = CoroutineHttp.getInstance().form<UploadFileResponse>(
                    UploadFormBlock(
                        *arrayOf(licensePath, bankPath, authPath)
                    )
                )
            }
            if (!uploadResult!!.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadResult)
                }
                return@launch
            }

            val response = CoroutineHttp.getInstance().post<OrgStatusResponse>({
                path("org/editOrgInfo")
                uploadResult.data[0].fileId?.let { param("businessLicenseId", it) }
                if(isLegal=="01") {
                    uploadResult.data[1].fileId?.let { param("legalIdCardFrontId", it) }
                    uploadResult.data[2].fileId?.let { param("legalIdCardBackId", it) }
                }
                if (orgId != null)
                    param("orgId", orgId)


                // 机构信息
                param("orgName", applyOrgName)
                param("legalRealName", applyLegalName)
                param("legalIdNumber", applyLegalId)
                param("editLegalInfo", isLegal)
                param("manualAudit", needManualAudit)
            })

            // LiveData.value must be set on the main thread, hence the switch back before updating
            // result.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = updateUiState(true, response)
                }else {
                    requestFailed(response)
                }
            }
        }
        return result
    }
}
