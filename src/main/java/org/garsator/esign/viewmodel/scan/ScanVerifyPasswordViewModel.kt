/*
 * Checks a certificate password with the server and reports the outcome through LiveData.
 * verifyPassword joins verifyMethod, password and the current millisecond time with '&' and
 * RSA-encrypts that string with a fixed public key. It shows loading and sends all four values to
 * user/securityVerify on the IO dispatcher. Back on Main it hides loading and sets either the
 * returned result or one it builds from the response header.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.MiscUtils
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.VerifyPasswordResponse
import org.garsator.esign.model.bean.VerifyPasswordResult

class ScanVerifyPasswordViewModel : BaseViewModel() {
    fun verifyPassword(password: String, verifyMethod: String): MutableLiveData<VerifyPasswordResult> {
        // A new LiveData is created for each call and returned before the request finishes;
        // callers observe it to receive the value set later.
        val result = MutableLiveData<VerifyPasswordResult>()
        // The same timestamp string goes into the signed content and the timeInterval parameter,
        // so the two always match.
        val timeInterval = System.currentTimeMillis().toString()
        val signContent = "$verifyMethod&$password&$timeInterval"
        val sign = MiscUtils.encryptRsa(signContent, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhC650Lm5zIyBURMku8mDIfrJY/ydm5oE6KXewxfcmwoC5p9ZnwRQe886z/KpbHRNz+C1jRPpW+2hzkhkjFCAuuOpSlbIeZ0aSKrpiLfXB0HEcpvHBns4Ova7QRfwAvArkTKPYSiPhO2jaxwgv4DoD2ZOpDXKJO9KWctF2z+IuWtqWARrpfd+7AIXTkxnA83ncVTYYIfHDJalPJ66mZ4bl+zYq5hwYb9RzMYV/br3/p30PKrVNYahaENUHhFkShVuK+QYUT4KZzulVDyThirykBtZ8RiyPyQAHfcy/drPA1eYs86CISm0ad1TNmWaWNED8uV3wt6wnNZ7sVcbt5g+kQIDAQAB")

        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val jsonResponse = CoroutineHttp.getInstance().send({ builder ->
                builder.url("user/securityVerify")

                builder.param("certPassword", password)
                builder.param("sign", sign)
                builder.param("timeInterval", timeInterval)
                builder.param("verifyMethod", verifyMethod)
            }, VerifyPasswordResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (jsonResponse.isSuccessful && jsonResponse.data != null) {
                    result.value = jsonResponse.data!!
                } else {
                    // A failed request still sets a value, so observers get one result once send
                    // returns; the message is null when the header is missing.
                    result.value = VerifyPasswordResult("", "02", jsonResponse.header?.msg)
                }
            }
        }

        return result
    }
}
