/*
 * Asks the server for a verification code by posting a phone number, a fixed area code and a code,
 * then returns the validation id through LiveData. The request runs on the IO dispatcher, and the
 * result is handled on Main. A loading indicator is shown before the request and dismissed after
 * it.
 */
package org.garsator.esign.viewmodel.pub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.common.UserPrefs
import app.livedata.defaults.DefaultStringLiveData
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SendCodeResponse

class CheckCodeViewModel : BaseViewModel() {

    /**
     * Returns a new LiveData at once; it is filled later, only on success, so observers of a
     * failed call get nothing. A null validation id is published as an empty string.
     */
    fun getCheckCode(phoneNumber: String, smsCode: String): MutableLiveData<String> {
        val liveData = DefaultStringLiveData()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("common/sendSms")
                param("mobilePhone", phoneNumber)
                param("areaCode", "86")
                param("smsCode", smsCode)
            }, SendCodeResponse::class.java)
            // LiveData.value must be set on the main thread. The loading indicator is dismissed
            // and the server message toasted whether or not the call succeeded.
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    liveData.value = response.data.validationId ?: ""
                }
            }
        }
        return liveData
    }

    /**
     * Takes the phone number stored in UserPrefs and delegates to getCheckCode.
     */
    fun getUserCheckCode(smsCode: String): MutableLiveData<String> {
        val phoneNumber = UserPrefs.instance.phoneNumber
        return getCheckCode(phoneNumber = phoneNumber, smsCode = smsCode)
    }

}
