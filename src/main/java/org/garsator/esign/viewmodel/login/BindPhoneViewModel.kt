/*
 * Requests an SMS verification code for the entered phone number and hands the returned validation
 * id to the caller through a LiveData. The request runs on the IO dispatcher. Loading is shown
 * before it and dismissed on Main, where a failure is shown as a toast instead of a value.
 */
package org.garsator.esign.viewmodel.login

import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultStringLiveData
import app.common.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SendCodeResponse
import org.garsator.esign.base.BaseViewModel

class BindPhoneViewModel : BaseViewModel() {

    var phoneNumber = StringObservableField()

    // 验证码
    fun getCheckCode(): DefaultStringLiveData {
        // The LiveData is returned at once; observers get a value only after a successful request,
        // never on empty input or failure.
        val uiLiveData = DefaultStringLiveData()
        // Empty input returns without any request or loading indicator.
        if (phoneNumber.get().isEmpty()) {
            ToastUtil.showShortToast("请输入手机号")
            return uiLiveData
        }
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("common/sendSms")
                param("mobilePhone", phoneNumber.get())
                param("areaCode", "86")
                param("smsCode", "sms:template:retrieve")
            }, SendCodeResponse::class.java)

            // LiveData.value must be set on the main thread, so the results are published after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful()) {
                    // A null id is posted as "", so observers still get a value on success.
                    uiLiveData.value = response.data.validationId ?: ""
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return uiLiveData
    }
}
