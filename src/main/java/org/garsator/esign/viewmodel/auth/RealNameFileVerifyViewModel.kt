/*
 * Uploads the three identity images picked through ProxyClick, then submits their returned file
 * ids with the real name, id number and region code for document verification. The three path
 * fields are filled by image picker callbacks and are read only when fileCertification runs.
 * Upload and submission run one after the other on an IO coroutine. Results go to the main thread:
 * failure at either step goes to requestFailed, and success sets the returned live data to true.
 */
package org.garsator.esign.viewmodel.auth

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import app.livedata.defaults.DefaultBooleanLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.UploadFileResponse
import org.garsator.esign.http.UploadFormBlock
import app.common.PictureHelper

/**
 * 文件核身
 */
class RealNameFileVerifyViewModel : BaseViewModel() {

    //身份证正面
    val idCardFrontPath = StringObservableField()

    //身份证反面
    val idCardBackPath = StringObservableField()

    //手持证件照
    val handCardPath = StringObservableField()

    fun fileCertification(realName: String, idNumber: String, regionCode: String): DefaultBooleanLiveData {

        // Returned before any request finishes. It is only ever set to true, so an observer hears
        // nothing on failure.
        val liveData = DefaultBooleanLiveData()

        showLoading("")

        viewModelScope.launch(Dispatchers.IO) {

            //上传图片
            val uploadResponse: UploadFileResponse = CoroutineHttp.getInstance().form(UploadFormBlock(*arrayOf(idCardFrontPath.get(), idCardBackPath.get(), handCardPath.get())), UploadFileResponse::class.java)
            // A failed upload stops the flow before submission, so the certification request never
            // runs with missing file ids.
            if (!uploadResponse.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadResponse)
                }
                // Leaves only the coroutine; the already returned live data stays unset.
                return@launch
            }

            val response = CoroutineHttp.getInstance().post({
                url("user/fileCertification")
                // Indexes 0, 1 and 2 assume the upload response lists files in the order they were
                // passed: front, back, handheld. A null fileId is sent as an empty string.
                param("idCardFrontSide", uploadResponse.data[0].fileId ?: "")
                param("idCardBackSide", uploadResponse.data[1].fileId ?: "")
                param("handheldIdCard", uploadResponse.data[2].fileId ?: "")
                param("realName", realName)
                param("idNumber", idNumber)
                param("regionCode", regionCode)
            }, HttpResponse::class.java)

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    liveData.value = true
                } else {
                    requestFailed(response)
                }
            }

        }

        return liveData
    }

    /**
     * Inner so its callbacks can write the outer view model's path fields. Each method requests
     * image permission on the top activity and stores the path passed to its callback.
     */
    inner class ProxyClick {

        fun selectIdCardFront() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) {
                idCardFrontPath.set(it)
            }
        }

        fun selectIdCardBack() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) {
                idCardBackPath.set(it)
            }
        }

        fun selectHandCard() {
            PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) {
                handCardPath.set(it)
            }
        }

    }

}
