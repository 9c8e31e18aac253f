/*
 * A view model runs phone-number login and account requests against an HTTP backend, and each
 * method returns a new LiveData for the caller to observe. Every method shows a loading indicator,
 * posts on the IO dispatcher, then switches to Main to dismiss it and publish the outcome.
 * getCheckCode saves the server's validationId in a shared field, and the other four methods send
 * that field, so a successful getCheckCode must come first for them to carry a server-issued id.
 * On failure a method either leaves its LiveData unset, publishes a failure state or opens a
 * dialog.
 */
package org.garsator.esign.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.common.UserPrefs
import app.livedata.defaults.DefaultBooleanLiveData
import app.livedata.defaults.DefaultStringLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.SendCodeResponse
import org.garsator.esign.model.bean.UserResponse
import org.garsator.esign.model.bean.VerifySmsResponse

class VerifyCodeViewModel : BaseViewModel() {

    /**
     * Starts empty and is only replaced by a successful getCheckCode; a null id from the server
     * also stores an empty string.
     */
    var validationId = ""

    /**
     * Requests an SMS code with area code fixed to 86; the returned LiveData is set to true only
     * on success and is never set here on failure.
     */
    fun getCheckCode(phoneNumber: String, smsCode: String): MutableLiveData<Boolean> {
        val state = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post({
                url("common/sendSms")
                param("mobilePhone", phoneNumber)
                param("areaCode", "86")
                param("smsCode", smsCode)
            }, SendCodeResponse::class.java)
            // LiveData.value may only be assigned on the main thread, so the result is handed to
            // Main before touching state or the UI.
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is toasted for both success and failure.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    // setValue notifies active observers at once, before validationId is assigned
                    // on the next line, so code running inside the observer still sees the
                    // previous id.
                    state.value = true
                    validationId = response.data.validationId ?: ""
                }
            }
        }
        return state
    }

    /**
     * Sends the stored validationId with the entered code; the LoginState is set on both success
     * and failure.
     */
    fun login(phoneNumber: String, code: String): MutableLiveData<LoginState> {
        val state = MutableLiveData<LoginState>()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post({
                url("user/login")
                param("mobilePhone", phoneNumber)
                param("validationCode", code)
                param("validationId", validationId)
                param("areaCode", "86")
            }, UserResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // Binds push notifications to the returned userId, using 1 as the alias
                    // sequence number.
                    JPushInterface.setAlias(
                        ActivityUtils.getTopActivity(),
                        1,
                        response.data.userId
                    )
                    ToastUtil.showShortToast(response.header?.msg)
                    // Stores the user, access token and phone number in preferences.
                    UserPrefs.instance.apply {
                        user = response.data
                        accessToken = response.data.accessToken
                        this.phoneNumber = response.data.mobilePhone

                    }
                    state.value = LoginState(true)
                } else {
                    // Passes the server message and code so the caller can choose how to react.
                    state.value = LoginState(false, message = response.header?.msg, response.header?.code)
                }
            }
        }
        return state
    }


    /**
     * Emits the validationId from the response on success, or an empty string if it is null; it
     * does not update the stored field, and nothing is emitted on failure.
     */
    fun verifySms(phoneNumber: String, code: String, smsCode: String): MutableLiveData<String> {
        val state = DefaultStringLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post({
                url("common/verificationSms")
                param("mobilePhone", phoneNumber)
                param("validationCode", code)
                param("validationId", validationId)
                param("areaCode", "86")
                param("smsCode", smsCode)
            }, VerifySmsResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    state.value = response.data.validationId ?: ""
                }
            }
        }
        return state
    }


    /**
     * Sends only the code and stored validationId, with no phone number.
     */
    fun cancelAccount(code: String): MutableLiveData<Boolean> {
        val state = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post({
                url("user/cancelAccount")
                param("validationCode", code)
                param("validationId", validationId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    state.value = true
                } else {
                    // Failure is shown as a dialog over the top activity rather than through the
                    // LiveData, so observers only ever see true.
                    val activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定").show2()
                }
            }
        }
        return state
    }


    /**
     * Adds certifyId to the usual phone, code and stored validationId, and handles the result like
     * cancelAccount.
     */
    fun retrieveAccountFace(
        phoneNumber: String, code: String, certifyId: String
    ): DefaultBooleanLiveData {
        val state = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post({
                url("user/retrieveAccountFace")
                param("mobilePhone", phoneNumber)
                param("areaCode", "86")
                param("validationCode", code)
                param("certifyId", certifyId)
                param("validationId", validationId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    state.value = true
                } else {
                    val activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定").show2()
                }
            }
        }
        return state
    }
}
