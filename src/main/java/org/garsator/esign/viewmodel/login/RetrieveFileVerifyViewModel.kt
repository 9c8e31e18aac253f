/*
 * Drives an account-retrieval flow: the user requests an SMS code, picks three identity photos,
 * then submits them with identity details. getCheckCode stores the returned validationId, and
 * fileCertification later sends it back with the entered code, so a successful SMS request must
 * come before submission. fileCertification checks the observable fields, uploads the three photo
 * paths in one form request, then posts the resulting file ids. ProxyClick fills the photo path
 * fields from picked images. Requests run on the IO dispatcher and switch to Main before touching
 * LiveData, toasts or dialogs.
 */
package org.garsator.esign.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import app.common.PictureHelper
import app.common.ToastUtil
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.SendCodeResponse
import org.garsator.esign.model.bean.UploadFileResponse
import dialog.ConfirmDialog

class RetrieveFileVerifyViewModel : BaseViewModel() {
    /**
     * Stays empty until an SMS request succeeds; it is sent as validationId when the files are
     * submitted.
     */
    var validationId = ""

    val idCardFrontPath = StringObservableField()
    val idCardBackPath = StringObservableField()
    val handCardPath = StringObservableField()
    val phoneNumber = StringObservableField()
    val code = StringObservableField()
    /**
     * The returned LiveData is set to true only when the SMS request succeeds. With an empty phone
     * number no request is made and the LiveData is returned without ever being set.
     */
    fun getCheckCode(): MutableLiveData<Boolean> {
        val stringLiveData = DefaultBooleanLiveData()
        if (phoneNumber.get().isEmpty()) {
            ToastUtil.showShortToast("请输入手机号")
            return stringLiveData
        }
        showLoading("")

        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().send({
                it.url("common/sendSms")
                it.param("mobilePhone", phoneNumber.get())
                it.param("areaCode", "86")
                it.param("smsCode", "sms:template:retrieve")
            }, SendCodeResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is toasted whether or not the request succeeded; a null
                // validationId from the response is stored as an empty string.
                ToastUtil.showShortToast(result.getHeader()?.msg)
                if (result.isSuccessful()) {
                    stringLiveData.value = true
                    validationId = result.data.validationId ?: ""
                }
            }
        }

        return stringLiveData
    }

    /**
     * The checks run in a fixed order and stop at the first empty field, showing its toast and
     * returning a LiveData that is never set. The LiveData gets a value only when submission
     * succeeds; a failed submission shows a dialog instead.
     */
    fun fileCertification(
        realName: String,
        idNumber: String,
        regionCode: String
    ): MutableLiveData<HttpResponse> {
        val remarks = MutableLiveData<HttpResponse>()

        if (phoneNumber.get().isEmpty()) {
            ToastUtil.showShortToast("请输入手机号")
            return remarks
        }
        if (code.get().isEmpty()) {
            ToastUtil.showShortToast("请输入验证码")
            return remarks
        }
        if (idCardFrontPath.get().isEmpty()) {
            ToastUtil.showShortToast("请上传身份证人像面")
            return remarks
        }
        if (idCardBackPath.get().isEmpty()) {
            ToastUtil.showShortToast("请上传身份证国徽面")
            return remarks
        }
        if (handCardPath.get().isEmpty()) {
            ToastUtil.showShortToast("请上传手持身份证照片")
            return remarks
        }
        showLoading("")

        viewModelScope.launch(Dispatchers.IO) {
            // Upload the three photos first, then submit their file ids.
            val arrayPath = arrayOf(idCardFrontPath.get(), idCardBackPath.get(), handCardPath.get())
            val serverIds = CoroutineHttp.getInstance().form(UploadFormBlock(*arrayPath), UploadFileResponse::class.java)

            // If the upload fails, the submission request is never sent, and requestFailed handles
            // the failed response on the main thread.
            if (!serverIds.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(serverIds)
                }
                return@launch
            }

            val cert = CoroutineHttp.getInstance().send({
                it.url("user/retrieveAccountFile")
                it.param("idCardFrontSide", serverIds.data[0].fileId ?: "")
                it.param("idCardBackSide", serverIds.data[1].fileId ?: "")
                it.param("handheldIdCard", serverIds.data[2].fileId ?: "")
                it.param("idNumber", idNumber)
                it.param("regionCode", regionCode)
                it.param("areaCode", "86")
                it.param("validationId", validationId)
                it.param("mobilePhone", phoneNumber.get())
                it.param("validationCode", code.get())
            }, HttpResponse::class.java)


            withContext(Dispatchers.Main) {
                dismissLoading()
                if (cert.isSuccessful) {
                    remarks.value = cert
                    // Returning here means the dialog below is built only for a failed submission,
                    // which shows the server message.
                    return@withContext
                }

                ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("提示")
                    .setMessage(cert.getHeader()?.msg)
                    .setSureButton("确定")
                    .build()
                    .show()
            }
        }
        return remarks
    }

    /**
     * Each handler requests image permission on the top activity and stores the returned url in
     * its path field, which fileCertification checks and then uploads.
     */
    inner class ProxyClick {
        fun selectIdCardFront() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) { url ->
                idCardFrontPath.set(url)
            }
        }

        fun selectIdCardBack() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) { url ->
                idCardBackPath.set(url)
            }
        }

        fun selectHandCard() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) { url ->
                handCardPath.set(url)
            }
        }

    }
}
