/*
 * Loads an organisation's legal-seal authorisation status. Each getStatus call returns a new
 * LiveData that the caller observes. It posts to org/getLegalSealAuthStatus on the IO dispatcher,
 * then updates the LiveData or the error UI on the main thread.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.viewmodel.org.reviewDataUiState

class ApplyLegalSealStatusViewModel : BaseViewModel() {
    fun getStatus(orgId: String?): MutableLiveData<reviewDataUiState> {
        val result: MutableLiveData<reviewDataUiState> = MutableLiveData()
        // The initial value is set synchronously, so observers see false and null at once.
        result.value = reviewDataUiState(false, null)
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                path("org/getLegalSealAuthStatus")
                param("orgId", orgId)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = reviewDataUiState(true, response.data)
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                    showErrorPage(response.header?.msg)
                }
            }
        }
        return result
    }
}
