/*
 * Starts a face verification by posting device meta info and the user's identity details, then
 * publishes the server's init data through LiveData. The HTTP call runs on the IO dispatcher, and
 * the response is handled on Main. The class is open so it can be subclassed.
 */
package org.garsator.esign.viewmodel.pub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseViewModel
import com.alipay.face.api.ZIMFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.App
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.FaceVerifyInitData
import org.garsator.esign.model.bean.FaceVerifyInitResponse

open class FaceVerifyViewModel : BaseViewModel() {

    /**
     * A loading indicator is shown before the request but dismissed here only on failure. On
     * success it stays up and the data is published; on failure a toast shows the server message
     * and the LiveData stays unset.
     */
    fun initFaceVerify(realName: String, idNumber: String, regionCode: String): MutableLiveData<FaceVerifyInitData> {
        val liveData = MutableLiveData<FaceVerifyInitData>()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/initFaceVerify")
                // The meta info is built from the application instance, on the IO thread, before
                // the request is sent.
                param("metaInfo", ZIMFacade.getMetaInfos(App.instance))
                param("realName", realName)
                param("idNumber", idNumber)
                param("regionCode", regionCode)
            }, FaceVerifyInitResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    liveData.value = response.data
                } else {
                    dismissLoading()
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return liveData
    }

}
