/*
 * Changes the phone number in two steps. getCheckCode asks the server to text a code to the
 * entered number and stores the returned id in validationId, and modifyPhone then sends the
 * number, the typed code and that id. Each method checks its input, sends the request on the IO
 * dispatcher and switches to Main to report. Each returns a new LiveData that is set to true only
 * on success.
 */
package org.garsator.esign.viewmodel.mine

import app.common.ToastUtil
import app.common.UserPrefs
import app.livedata.defaults.DefaultBooleanLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.SendCodeResponse

// Id returned by the SMS request, sent back together with the verification code
var validationId = ""

class ModifyPhoneViewModel : BaseViewModel() {
    var phoneNumber = StringObservableField()
    var code = StringObservableField()

    fun getCheckCode(): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        // Only the raw length is checked, so a number made of spaces passes and is sent trimmed,
        // which leaves it empty.
        if (phoneNumber.get().length == 0) {
            ToastUtil.showShortToast("请输入手机号")
            return result
        }
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val httpResponse =
                CoroutineHttp.getInstance().send({
                    it.url("common/sendSms")
                    it.param("mobilePhone", phoneNumber.get().trim())
                    it.param("areaCode", "86")
                    it.param("smsCode", "sms:template:changePhone")
                }, SendCodeResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (httpResponse.isSuccessful) {
                    // A null id is stored as an empty string, and modifyPhone sends that as it is.
                    validationId = httpResponse.data.validationId ?: ""
                    result.value = true
                } else {
                    ToastUtil.showShortToast(httpResponse.header?.msg)
                }
            }
        }
        return result
    }


    fun modifyPhone(): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        if (phoneNumber.get().length == 0) {
            ToastUtil.showShortToast("请输入手机号")
            return result
        }
        // The code is checked here but not matched to the number that requested it, so the number
        // may have been edited since then.
        if (code.get().length == 0) {
            ToastUtil.showShortToast("请输入验证码")
            return result
        }
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val httpResponse =
                CoroutineHttp.getInstance().send({
                    it.url("user/changeMobilePhone")
                    it.param("areaCode", "86")
                    it.param("mobilePhone", phoneNumber.get().trim())
                    it.param("validationCode", code.get().trim())
                    // This id comes from the last successful getCheckCode. Because validationId is
                    // top-level, it is shared by every instance and keeps its initial value if no
                    // code was requested.
                    it.param("validationId", validationId)
                }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (httpResponse.isSuccessful) {
                    // The trimmed number is saved locally only after the server accepts the
                    // change.
                    UserPrefs.instance.setPhoneNumber(phoneNumber.get().trim())
                    result.value = true
                } else {
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle("提示")
                            .setMessage(httpResponse.header?.msg)
                            .setSureButton("确定")
                            .build()
                            .show()
                }
            }
        }
        return result
    }
}
