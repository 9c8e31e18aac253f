/*
 * Checks that a real name and ID number were entered, sends them with the region code to a
 * face-certification pre-check on the IO dispatcher, then switches to the main thread to act on
 * the response. On success it marks the returned live data true and opens the face verification
 * screen with the same values; on failure it shows the server's message in a dialog. The live data
 * is only ever set to true, so callers learn of success but receive no value for failure.
 */
package org.garsator.esign.viewmodel.auth

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.os.bundleOf
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.ui.auth.RealNameFaceVerifyActivity

class RealNameVerifyViewModel : BaseViewModel() {
    var realName = StringObservableField()
    var idNumber = StringObservableField()
    var regionName = StringObservableField("中国大陆")
    var regionCode = StringObservableField("000214")

    fun next(): DefaultBooleanLiveData {
        val verifyPreLiveData = DefaultBooleanLiveData()
        // A name or ID number that is blank after trimming shows a toast and returns at once,
        // before any loading indicator or request.
        if (realName.get().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入真实姓名")
            return verifyPreLiveData
        }
        if (idNumber.get().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入证件号码")
            return verifyPreLiveData
        }

        // The loading indicator is dismissed on the main thread on both the success and failure
        // paths.
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult: HttpResponse =
                CoroutineHttp.instance.post(
                    {
                        url("user/faceCertPre")
                        param("realName", realName.get().trim())
                        // Only the ID number is uppercased, so an input of " 12345x " is sent as
                        // "12345X".
                        param("idNumber", idNumber.get().trim().uppercase())
                        param("regionCode", regionCode.get())
                    }, HttpResponse::class.java
                )
            // Setting the live data value, starting an activity and showing a dialog all happen
            // here because they must run on the main thread.
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (httpResult.isSuccessful) {
                    verifyPreLiveData.value = true
                    // The extras apply the same trimming and uppercasing as the request, so the
                    // next screen receives the values that were pre-checked.
                    ActivityUtils.startActivity(
                        bundleOf(
                            "regionCode" to regionCode.get(),
                            "idNumber" to idNumber.get().trim().uppercase(),
                            "realName" to realName.get().trim()
                        ), RealNameFaceVerifyActivity::class.java
                    )
                } else {
                    // The dialog is built on whichever activity is currently on top, and its
                    // message is the response header's msg, which may be null.
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示")
                        .setMessage(httpResult.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }
            }
        }
        return verifyPreLiveData
    }
}
