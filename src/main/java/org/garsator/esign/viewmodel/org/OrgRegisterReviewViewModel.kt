/*
 * Fetches an organization's audit status and deletes an organization over HTTP. Each method
 * returns a LiveData right away and fills it in later. Requests run in viewModelScope on the IO
 * dispatcher, then switch to Main to dismiss loading, show toasts or the error page and set the
 * result.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgStatusResponse
import app.common.ToastUtil

class OrgRegisterReviewViewModel : BaseViewModel() {
    /**
     * 获取机构审核信息
     */
    fun getOrgAuditInfo(orgId: String?): MutableLiveData<reviewDataUiState> {
        val ldOrderInfo = MutableLiveData<reviewDataUiState>()
        // Seeded with reviewDataUiState(false, null) so observers get a value before the request
        // returns; a success later replaces it with (true, data).
        ldOrderInfo.value = reviewDataUiState(false, null)
        this.viewModelScope.launch(
            Dispatchers.IO
        ) {
            val response = CoroutineHttp.getInstance().send({
                it.path("org/getOrgAuditStatus")
                it.param("orgId", orgId)
            },
                OrgStatusResponse::class.java
            )
            // LiveData.value may only be assigned on the main thread, so handling the response
            // moves back to Dispatchers.Main.
            withContext(
                Dispatchers.Main
            ) {
                dismissLoading()
                if (response.isSuccessful) {
                    ldOrderInfo.value = reviewDataUiState(true, response.data)
                } else {
                    // On failure the state stays at its initial (false, null) value, and the
                    // header message, which may be null, is both toasted and passed to the error
                    // page.
                    ToastUtil.showShortToast(response.header?.msg)
                    showErrorPage(response.header?.msg)
                }
            }
        }
        return ldOrderInfo
    }


    /**
     * 删除机构
     */
    fun deleteOrg(orgId: String): MutableLiveData<Boolean> {
        val ldHasWxConfig = DefaultBooleanLiveData()
        // The loading indicator shown here is dismissed on Main once the response arrives, whether
        // or not it succeeded.
        showLoading("加载中")
        this.viewModelScope.launch(
            Dispatchers.IO
        ) {
            val response = CoroutineHttp.getInstance().send({
                it.path("org/deleteOrg")
                it.param("orgId", orgId)
            },
                HttpResponse::class.java
            )
            withContext(
                Dispatchers.Main
            ) {
                dismissLoading()
                // The server message is toasted for both outcomes, but only success assigns true,
                // so on failure observers receive no new value.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    ldHasWxConfig.value = true
                }
            }
        }
        return ldHasWxConfig
    }
}
