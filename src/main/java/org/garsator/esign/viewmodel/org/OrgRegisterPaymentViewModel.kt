/*
 * Checks an organization's bank account through a payment-verification request. The LiveData
 * returned by next turns true only when the request succeeds and the returned status is "1". The
 * account number comes from the bound account field, and the other values come from the arguments.
 * The request runs on the IO dispatcher. Loading is dismissed on the main thread before the result
 * is handled, and every failure path shows a toast instead of emitting false.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.http.RequestBuilder
import app.common.ToastUtil

class OrgRegisterPaymentViewModel : BaseViewModel() {
    var account: StringObservableField = StringObservableField()

    fun next(orgId: String,
             bankId: String,
             orgName: String,
             bankName: String): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send({ request: RequestBuilder ->
                request.url("org/verificationIdenNewPay")
                // Read when the coroutine builds the request, so later edits to the field don't
                // affect a request already sent.
                request.param("accountNo", account.get())
                request.param("accountBank", bankName)
                request.param("keyName", orgName)
                request.param("orgId", orgId)
                request.param("subBank", bankId)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // Status "1" means the payment verification passed
                    if (response.data.status == "1") {
                        result.value = true
                    } else {
                        ToastUtil.showShortToast(response.data.message)
                    }
                } else {
                    // Transport or header-level failure, where header may be null.
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }
}
