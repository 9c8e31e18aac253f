/*
 * Registers an organization for manual audit in two sequential network steps on the IO dispatcher.
 * First it uploads the business-license image and the two ID-card images in one form request. Then
 * it sends the returned file ids together with the organization and legal-person fields from the
 * bean. Results return to the main thread: on success the new org id is stored in orgId before the
 * returned LiveData turns true, and on either failure requestFailed receives the failed response.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse
import org.garsator.esign.http.UploadFormBlock
import org.garsator.esign.http.RequestBuilder

class OrgRegisterManualModel : BaseViewModel() {
    /**
     * Filled only after a successful registration, so it is valid once the LiveData from
     * fileCertification turns true.
     */
    val orgId = StringObservableField()

    fun fileCertification(orgInfo: OrgInfoBean, licensePath: String,
                          frontPath: String, backPath: String): DefaultBooleanLiveData {
        // Only ever set to true, so an observer sees no value at all when either request fails.
        val state = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val fileResult = CoroutineHttp.getInstance()
                    .form(UploadFormBlock(*arrayOf(licensePath, frontPath, backPath)),
                            UploadFileResponse::class.java)
            // A failed upload ends the coroutine here, and the registration request is never sent.
            if (fileResult.isSuccessful.not()) {
                withContext(Dispatchers.Main) {
                    requestFailed(fileResult)
                }
                return@launch
            }
            val bean = orgInfo
            // Uploaded file ids come back in upload order: license, ID card front, ID card back
            val response = CoroutineHttp.getInstance().send({ request: RequestBuilder ->
                request.url("org/orgInfoRegister")
                request.param("manualAudit", "01")
                // Indexing assumes the upload response holds at least three entries.
                request.param("businessLicenseId", fileResult.data[0].fileId)
                request.param("idCardFrontSide", fileResult.data[1].fileId)
                request.param("idCardBackSide", fileResult.data[2].fileId)
                request.param("orgName", bean.orgName)
                request.param("orgCode", bean.orgCode)
                request.param("orgType", if (bean.regionCode == "000214") "00" else "01")
                request.param("regionCode", bean.regionCode)
                request.param("legalRealName", bean.legalRealName)
                request.param("legalIdNumber", bean.legalIdNumber)
                request.param("legalRegister", bean.orgLegal)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                loadingChange.dismiss()
                if (response.isSuccessful) {
                    // Set before state becomes true, so an observer reacting to true can already
                    // read the new id.
                    orgId.set(response.data.orgId)
                    state.value = true
                } else {
                    requestFailed(response)
                }
            }
        }
        return state
    }
}
