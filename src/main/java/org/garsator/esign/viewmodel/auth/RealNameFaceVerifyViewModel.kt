/*
 * Submits a face verification certify id to the server on an IO coroutine and reports the outcome
 * through a boolean live data that is returned to the caller at once. The loading indicator shows
 * before the request. On success the live data is set to true and this method leaves the loading
 * shown; on failure the loading is dismissed and the server header message is toasted.
 */
package org.garsator.esign.viewmodel.auth

import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultBooleanLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.viewmodel.pub.FaceVerifyViewModel
import app.common.ToastUtil

/**
 * 人脸核身
 */
class RealNameFaceVerifyViewModel : FaceVerifyViewModel() {

    /**
     * 提交人脸核身结果
     */
    fun faceCertification(certifyId: String): DefaultBooleanLiveData {

        val liveData = DefaultBooleanLiveData()

        showLoading("")

        viewModelScope.launch(Dispatchers.IO) {

            val response = CoroutineHttp.getInstance().post({
                url("user/faceCertification")
                param("certifyId", certifyId)
            }, HttpResponse::class.java)

            // The live data value setter and the toast must run on the main thread, so the result
            // is handled after switching back from IO.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    liveData.value = true
                } else {
                    dismissLoading()
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }

        }

        return liveData
    }

}
