/*
 * Drives the payment-verification step of organization registration: three loaders fetch the audit
 * status, organization details and payment record, and next submits the amount the user typed into
 * money. Each method builds a fresh LiveData, runs its POST on the IO dispatcher, then switches to
 * Main to update UI state and publish the result, so callers must observe the returned object.
 * orgInfo and money are the only fields, shared across calls.
 */
package org.garsator.esign.viewmodel.org

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgInfoResponse
import org.garsator.esign.model.bean.OrgPaymentVerifyResponse
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.OrgPaymentVerifyBean
import org.garsator.esign.model.bean.OrgStatusBean
import app.common.ToastUtil

/**
 * @Description:    提交认证支付验证
 */
class OrgRegisterPaymentVerifyViewModel : BaseViewModel() {

    /**
     * Holds the whole response object, not just its data, once getOrgDetail succeeds.
     */
    var orgInfo = ObservableField<OrgInfoResponse>()
    var money = StringObservableField()

    fun getOrgAuditInfo(orgId: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        // Seeded with a not-loaded state so observers get a value at once; on failure it keeps
        // this state while the toast and error page report the message.
        result.value = reviewDataUiState(false, null)
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                post("org/getOrgAuditStatus")
                params("orgId", orgId)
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

    fun getOrgDetail(orgId: String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                post("org/detailOrgInfo")
                params("orgId", orgId)
            }, OrgInfoResponse::class.java)
            withContext(Dispatchers.Main) {
                // A failed call or a missing data body leaves both orgInfo and result untouched,
                // so the returned LiveData keeps its default value.
                if (response.isSuccessful && response.data != null) {
                    orgInfo.set(response)
                    result.value = true
                }
            }
        }
        return result
    }

    fun getPaymentRecord(orgId: String): MutableLiveData<OrgPaymentVerifyBean> {
        val result = MutableLiveData<OrgPaymentVerifyBean>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                post("org/getPaymentRecord")
                params("orgId", orgId)
            }, OrgPaymentVerifyResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // On failure result is never set, so observers get nothing and only the toast
                // reports the message.
                if (response.isSuccessful) {
                    result.value = response.data
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result

    }

    fun next(orgId: String): MutableLiveData<OrgStatusBean> {
        val result = MutableLiveData<OrgStatusBean>()
        // An empty amount sends no request and returns a LiveData that never emits.
        if (money.get().isEmpty()) {
            ToastUtil.showShortToast("请输入到账金额")
            return result
        }
        // Closed by dismissLoading on Main once the response arrives, whether the call succeeded
        // or not.
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                post("org/verifyIdenNewPay")
                params("orgId", orgId)
                // The amount goes out as the typed text, with no conversion or format check here.
                params("paymentAmount", money.get())
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = response.data
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                    // A refused amount is handed on as null, so the page can show the tries left.
                    result.value = null
                }
            }
        }
        return result
    }
}
