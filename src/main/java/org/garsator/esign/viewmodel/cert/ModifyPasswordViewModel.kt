/*
 * Sends certificate-password change, reset and first-time set requests from a view model. Each
 * method shows a loading indicator, posts a form on the IO dispatcher, then switches to Main to
 * hide the indicator, toast the server's message and set true on its own new LiveData only when
 * the response is successful. On failure nothing is written to that LiveData.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import app.common.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse

class ModifyPasswordViewModel : BaseViewModel() {
    /**
     * The caller proves knowledge of the old password and passes a prior verification result, sent
     * as verifyId.
     */
    fun modifyPassword(password: String, oldPassword: String, resultId: String): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("")
        // The request runs off the main thread inside viewModelScope, so it is cancelled if the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/changeCertPassword")
                param("newCertPassword", password)
                param("oldCertPassword", oldPassword)
                param("verifyId", resultId)
            }, HttpResponse::class.java)
            // LiveData.value may only be set on the main thread, hence the switch back before
            // touching UI or result.
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The toast shows for success and failure alike, and the message may be null.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }

    fun resetPassword(password: String, resultId: String): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/resetCertPassword")
                param("certPassword", password)
                // The same kind of id as in modifyPassword goes out under a different key here.
                param("validationId", resultId)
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
     * Sends only the new password, with no old password or verification id.
     */
    fun setPassword(password: String): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/setCertPassword")
                param("certPassword", password)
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
