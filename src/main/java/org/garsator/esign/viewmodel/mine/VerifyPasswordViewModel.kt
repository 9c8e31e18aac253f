/*
 * Verifies the user's certificate password against the server. It joins the method code, the
 * password and a timestamp with "&", encrypts that string with MiscUtils.encryptRsa and the
 * embedded key string, and posts the result with the same timestamp and method code. The request
 * runs on the IO dispatcher while a loading indicator is shown. On the main thread the indicator
 * is dismissed, and then either the returned LiveData is filled or the server's message is
 * toasted.
 */
package org.garsator.esign.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.VerifyPasswordResponse
import org.garsator.esign.model.bean.VerifyPasswordResult
import app.common.MiscUtils
import app.common.ToastUtil

class VerifyPasswordViewModel : BaseViewModel() {

    /**
     * 校验密码
     */
    fun verifyPassword(password: String) : MutableLiveData<VerifyPasswordResult> {
        // A new LiveData is made for each call, so each caller sees only its own request; it stays
        // empty if the request fails.
        val result = MutableLiveData<VerifyPasswordResult>()

        // The same timestamp goes into the signed string and into timeInterval, so the two always
        // match; for password abc and time 123 the signed string is "00&abc&123".
        val timestamp = System.currentTimeMillis().toString() // 当前时间戳
        val signBuffer = StringBuffer()
        signBuffer.append("00&") // （1）将认证方式字段（"00"）拼接在密码前
        signBuffer.append(password) // （2）拼接密码
        signBuffer.append("&") // （3）拼接间隔符号
        signBuffer.append(timestamp) // （4）拼接指定的时间戳
        val sign = MiscUtils.encryptRsa(
            signBuffer.toString(),
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhC650Lm5zIyBURMku8mDIfrJY/ydm5oE6KXewxfcmwoC5p9ZnwRQe886z/KpbHRNz+C1jRPpW+2hzkhkjFCAuuOpSlbIeZ0aSKrpiLfXB0HEcpvHBns4Ova7QRfwAvArkTKPYSiPhO2jaxwgv4DoD2ZOpDXKJO9KWctF2z+IuWtqWARrpfd+7AIXTkxnA83ncVTYYIfHDJalPJ66mZ4bl+zYq5hwYb9RzMYV/br3/p30PKrVNYahaENUHhFkShVuK+QYUT4KZzulVDyThirykBtZ8RiyPyQAHfcy/drPA1eYs86CISm0ad1TNmWaWNED8uV3wt6wnNZ7sVcbt5g+kQIDAQAB"
        ) // 通过RSA算法加密
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post<VerifyPasswordResponse>({
                url("user/securityVerify")
                param("certPassword", password) // 用户输入的密码
                param("sign", sign) // sign需要的加密
                param("timeInterval", timestamp) // 当前时间戳
                param("verifyMethod", "00") // 认证方式，00-密码
            }, VerifyPasswordResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                val body = response.data
                // The result is set only when the response is successful and its body is not null;
                // otherwise only a toast appears.
                if (response.isSuccessful && body != null) {
                    result.value = body
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }

}
