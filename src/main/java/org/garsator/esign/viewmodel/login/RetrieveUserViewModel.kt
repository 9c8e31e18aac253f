/*
 * Sends the entered real name, ID number and region code to the server to check an account's
 * status, and reports success through the LiveData that commit returns. commit checks the two
 * typed fields first, then sends the request on the IO dispatcher. It then switches to Main to
 * hide the loading indicator and either mark success or show the server's message in a dialog on
 * the top activity.
 */
package org.garsator.esign.viewmodel.login

import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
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

class RetrieveUserViewModel : BaseViewModel() {
    var realName = StringObservableField()
    var idNumber = StringObservableField()
    /**
     * The region fields have defaults, so a region code is sent even if the user never picks a
     * region.
     */
    var regionName = StringObservableField("中国大陆")
    var regionCode = StringObservableField("000214")

    fun commit(): DefaultBooleanLiveData {
        // This is returned before the request ends and is only ever set to true, so a failed check
        // or a server error leaves it unset.
        val result = DefaultBooleanLiveData()
        // Input made only of spaces counts as empty, but the untrimmed value is what gets sent.
        if (realName.get().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入真实姓名")
            return result
        }
        if (idNumber.get().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入证件号码")
            return result
        }
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val httpResponse =
                CoroutineHttp.getInstance().send({
                    it.url("user/checkAccountStatus")
                    it.param("realName", realName.get())
                    it.param("idNumber", idNumber.get())
                    it.param("regionCode", regionCode.get())
                }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (httpResponse.isSuccessful) {
                    result.value = true
                } else {
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle("提示")
                            .setSureButton("确定")
                            .setMessage(httpResponse.header?.msg)
                            .show()
                }
            }
        }
        return result
    }
}
