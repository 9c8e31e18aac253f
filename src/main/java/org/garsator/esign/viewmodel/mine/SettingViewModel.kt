/*
 * Runs the settings screen's bound-account list, logout, bind and unbind requests. Each method
 * creates a new LiveData and sends one request through CoroutineHttp on the IO dispatcher inside
 * viewModelScope. It then switches to Main to update the UI and set the result. Every method
 * except getBindAccountList shows a loading indicator before sending and dismisses it once the
 * response arrives. A value is set only when the response reports success; otherwise the returned
 * LiveData keeps its starting value.
 */
package org.garsator.esign.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.BindAccountListBean
import org.garsator.esign.model.bean.BindAccountResponse
import app.common.ToastUtil

class SettingViewModel : BaseViewModel() {

    /**
     * Returns at once and the filtered collection arrives later. Nothing is set on failure, and a
     * successful response with null data sets null.
     */
    fun getBindAccountList(): MutableLiveData<MutableCollection<BindAccountListBean>?> {
        val result = MutableLiveData<MutableCollection<BindAccountListBean>?>()
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().send({
                    it.path("user/userBindAccount/bindAccountList")
                }, BindAccountResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful()) {
                    // apply changes the response's own collection in place, dropping entries whose
                    // bindType is "02" before observers see it.
                    result.value = response.data?.apply {
                        removeIf {
                            it.bindType == "02"
                        }
                    }
                }
            }
        }
        return result
    }

    fun logout(): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().send({
                    it.path("user/userLogout")
                }, HttpResponse::class.java)
            // Setting LiveData.value must happen on the main thread, which is why the result is
            // set only after switching to Main.
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful()) {
                    result.value = true
                }
            }
        }
        return result
    }

    /**
     * Sends code unchanged with operating "1" and bindType "01". The server's message is toasted
     * whether or not the call succeeds.
     */
    fun bindAccount(code: String): DefaultBooleanLiveData {
        val result = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().send({
                    it.path("user/userBindAccount/operatingBind")
                    it.param("operating", "1")
                    it.param("bindType", "01")
                    it.param("code", code)
                }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful()) {
                    result.value = true
                }
            }
        }
        return result
    }

    /**
     * Uses the same endpoint as bindAccount, but with operating "0" and no code. On success it
     * shows a fixed toast instead of the server message.
     */
    fun unbindAccount(): DefaultBooleanLiveData {
        val result = DefaultBooleanLiveData()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().send({
                    it.path("user/userBindAccount/operatingBind")
                    it.param("operating", "0")
                    it.param("bindType", "01")
                }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful()) {
                    ToastUtil.showShortToast("解绑成功")
                    result.value = true
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }


}
