/*
 * Sends an SMS verification code to the entered phone number, or exchanges an authorization code
 * for user data. Each method returns a new LiveData at once and runs its request on the IO
 * dispatcher inside viewModelScope. It then switches to Main to hide the loading indicator and
 * either publish the result or report the header message. showLoading and dismissLoading from
 * BaseViewModel bracket each request.
 */
package org.garsator.esign.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import app.common.ToastUtil.showShortToast
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SendCodeResponse
import org.garsator.esign.model.bean.UserResponse

class LoginViewModel: BaseViewModel() {
    /**
     * Bound to the phone input. It is read both for the empty check and as the request's
     * mobilePhone parameter.
     */
    var phoneNumber = StringObservableField()

    fun getCheckCode(): MutableLiveData<LoginDataUiState> {
        val _liveData = MutableLiveData<LoginDataUiState>()
        // Seeded with a failed state so observers get a value at once. It stays that way if the
        // number is empty or the response fails.
        _liveData.value = LoginDataUiState(result = false, validationId = "")
        if (phoneNumber.get().isEmpty()) {
            showShortToast("请输入手机号")
            // Returns before showLoading, so no loading indicator is left waiting to be dismissed.
            return _liveData
        }
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("common/sendSms")
                param("mobilePhone", phoneNumber.get())
                param("areaCode", "86")
                param("smsCode", "sms:template:login")
            }, SendCodeResponse::class.java)
            // Setting LiveData.value and showing toasts or dialogs must happen on the main thread,
            // hence the switch back.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // A null validationId becomes an empty string while result is still true.
                    _liveData.value = LoginDataUiState(result = true, validationId = response.data.validationId ?: "")
                } else {
                    showShortToast(response.header?.msg)
                }
            }
        }
        return _liveData
    }

    fun getWxLoginOauth(code: String): MutableLiveData<Any?> {
        val liveData: MutableLiveData<Any?> = MutableLiveData()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("expandLogin/login")
                param("code", code)
                param("loginMode", "01")
            }, UserResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    showShortToast(response.header?.msg)
                    // Only a successful response sets a value. On failure observers receive
                    // nothing, and a dialog on the top activity shows the message instead.
                    liveData.setValue(response.data)
                }else{
                    val app = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(app)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }

            }
        }
        return liveData
    }
}
