/*
 * Handles a request to join an organization: it queries the application or join status, submits a
 * join request with the entered explanation, and revokes a request. Each method creates a new
 * LiveData, returns it at once, and runs the HTTP call on viewModelScope with Dispatchers.IO. It
 * then switches to Main to dismiss loading and either publish the result or toast the server's
 * header message. On failure the returned LiveData keeps its initial value, so observers see no
 * completion. joinExplain is the shared input that next reads twice: once to check it and once to
 * send it.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgStatusResponse
import app.common.ToastUtil

/**
 * Desc 申请加入企业
 *
 */
class OrgJoinViewModel : BaseViewModel() {

    // 加入说明
    var joinExplain = StringObservableField()


    /**
     * 获取企业申请人审核信息
     */
    fun getApplyAuditInfo(orgId: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        // The false flag with null data marks "not loaded yet", so observers can tell this
        // placeholder apart from a real response.
        result.value = reviewDataUiState(false, null)
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response: OrgStatusResponse = CoroutineHttp.getInstance().send(
                {
                    it.url("org/applyManagerStatus")
                    it.param("orgId", orgId)
                    // The fixed businessType "04" is the only difference from a plain status
                    // query, so it must stay with this call.
                    it.param("businessType", "04")
                }, OrgStatusResponse::class.java
            )
            // LiveData.value may only be set on the main thread, so the result is published after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = reviewDataUiState(true, response.data)
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }

    /**
     * Works like getApplyAuditInfo but uses a different endpoint, and on failure it also shows the
     * error page, not just a toast.
     */
    fun getOrgAuditInfo(orgId: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        result.value = reviewDataUiState(false, null)
        viewModelScope.launch(Dispatchers.IO) {
            val response: OrgStatusResponse = CoroutineHttp.getInstance().send(
                {
                    it.url("org/getJoinStatus")
                    it.param("orgId", orgId)
                }, OrgStatusResponse::class.java
            )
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

    fun next(orgId: String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        // An empty explanation stops here before any request is sent, so the caller gets a
        // LiveData that this call never sets.
        if (joinExplain.get().isEmpty()) {
            ToastUtil.showShortToast("请填写加入说明")
            return result
        }
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send(
                {
                    it.url("org/applyJoinOrg")
                    // The text is read again inside the coroutine, so an edit made after
                    // validation is what gets sent.
                    it.param("joinReason", joinExplain.get())
                    it.param("orgId", orgId)
                }, HttpResponse::class.java
            )
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // Only success is signalled; on failure the value stays whatever
                    // DefaultBooleanLiveData holds.
                    result.value = true
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }

    fun revokeJoinOrg(id: String?): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send(
                {
                    it.url("org/revokeJoinOrg")
                    // id is nullable and is passed through as given.
                    it.param("id", id)
                }, HttpResponse::class.java
            )
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = true
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }
}
