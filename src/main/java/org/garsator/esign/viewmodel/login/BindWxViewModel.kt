/*
 * Links a WeChat openId to a phone account by logging in with the phone number, SMS code and
 * openId. getCheckCode stores the returned validationId in a shared field that bindWx later sends,
 * so it must succeed before bindWx is called; otherwise an empty id goes out. Both methods run the
 * request on IO, then switch to Main to dismiss loading and publish the result. A successful login
 * saves the user and token to UserPrefs and sets the push alias.
 */
package org.garsator.esign.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.common.UserPrefs
import app.livedata.defaults.DefaultBooleanLiveData
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SendCodeResponse
import org.garsator.esign.model.bean.UserResponse
import org.garsator.esign.base.BaseViewModel

class BindWxViewModel : BaseViewModel() {

    var phoneNumber = StringObservableField()
    /**
     * Trimmed before being sent in bindWx.
     */
    var verifyCode = StringObservableField()

    /**
     * Set by the last successful getCheckCode; stays "" until then.
     */
    var validationId: String = ""

    // 绑定微信 成功直接登录
    fun bindWx(openId: String): MutableLiveData<Boolean> {
        // Receives true only on success; a failure shows a dialog and posts no value.
        val uiLiveData = DefaultBooleanLiveData()

        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/login")
                // bindWx trims the number, but getCheckCode sends it untrimmed.
                param("mobilePhone", phoneNumber.get().trim())
                param("validationCode", verifyCode.get().trim())
                param("openId", openId)
                param("validationId", validationId)
                param("areaCode", "86")
                param("loginMode", "01")//微信登录：01
            }, UserResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful()) {
                    // The alias is the returned userId, set on the top activity with sequence 1.
                    JPushInterface.setAlias(ActivityUtils.getTopActivity(), 1, response.data.userId)

                    ToastUtil.showShortToast(response.header?.msg)
                    // Persists the session: later requests can read the saved token and user from
                    // here.
                    UserPrefs.instance.apply {
                        this.user = response.data
                        this.accessToken = response.data.accessToken
                        this.phoneNumber = response.data.mobilePhone
                    }

                    uiLiveData.value = true
                } else {
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }
            }
        }
        return uiLiveData
    }

    // 验证码
    fun getCheckCode(): MutableLiveData<Boolean> {
        val uiLiveData = DefaultBooleanLiveData()
        // The check uses the raw value, so a number made only of spaces still sends a request.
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
                param("smsCode", "sms:template:login")
            }, SendCodeResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful()) {
                    uiLiveData.value = true
                    // Saved for bindWx; a null id is stored as "".
                    validationId = response.data.validationId ?: ""
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return uiLiveData
    }

}
