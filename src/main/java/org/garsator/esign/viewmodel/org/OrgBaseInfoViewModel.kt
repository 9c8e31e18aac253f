/*
 * Holds the organization screens' server calls: each method posts a request through CoroutineHttp
 * on the IO dispatcher, then switches to the main thread to publish the outcome into LiveData. The
 * audit, delete and exit methods each return a fresh LiveData per call, while getOrgDetail writes
 * to the shared orgInfo field. Loading and error-page UI are driven through the BaseViewModel
 * helpers.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgInfoResponse
import org.garsator.esign.model.bean.OrgStatusResponse
import app.common.ToastUtil

class OrgBaseInfoViewModel : BaseViewModel() {
    /**
     * Shared by every getOrgDetail call; each response overwrites it, so observers see only the
     * latest result.
     */
    var orgInfo = MutableLiveData<OrgInfoState>()


    /**
     * The returned LiveData starts as (false, null) and becomes (true, data) only on success; on
     * failure it keeps the initial state while the message is toasted and shown as an error page.
     */
    fun getApplyAuditInfo(orgId: String, businessType: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        result.value = reviewDataUiState(false, null)
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared
        // and the returned LiveData may never change.
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/applyManagerStatus")
                addParam("orgId", orgId)
                addParam("businessType", businessType)
            }, OrgStatusResponse::class.java)
            // Switching to Main is required because assigning LiveData.value off the main thread
            // throws.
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

    /**
     * Same flow as getApplyAuditInfo against the edit-status endpoint, but a failure shows only
     * the error page, with no toast.
     */
    fun getUpdateAuditInfo(orgId: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        result.value = reviewDataUiState(false, null)
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/getOrgEditStatus")
                addParam("orgId", orgId)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = reviewDataUiState(true, response.data)
                } else {
                    showErrorPage(response.header?.msg)
                }
            }
        }
        return result
    }

    fun getOrgDetail(orgId:String){
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/detailOrgInfo")
                addParam("orgId",orgId)
            },OrgInfoResponse::class.java)
            withContext(Dispatchers.Main){
                // Success also requires non-null data, so an empty successful body is reported as
                // a failure.
                if (response.isSuccessful&&response.data!=null){
                    orgInfo.value = OrgInfoState(true,response.data)
                } else {
                    // Falls back to an empty message when the header or its msg is null.
                    val msg = response.header?.msg ?: ""
                    orgInfo.value = OrgInfoState(false,null,msg)
                }
            }
        }
    }

    /**
     * The result is set to true only on success; a failure leaves it untouched, so observers react
     * only to a completed dissolve, while the toast appears either way.
     */
    fun deleteOrg(orgId: String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/dissolveOrg")
                addParam("orgId", orgId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }

    /**
     * Same flow as deleteOrg, posting to the exit endpoint.
     */
    fun exitOrg(orgId: String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/exitOrg")
                addParam("orgId", orgId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }
}
