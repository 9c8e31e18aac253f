/*
 * Builds a user seal from a drawn bitmap and lists the seal types offered for it. Each public call
 * returns a new LiveData for the caller to observe. Requests run on the IO dispatcher, and results
 * switch to Main before touching LiveData, toasts or the BaseViewModel loading indicator. Making a
 * seal is a strict chain: scale and save the bitmap, upload the saved file, then register the seal
 * with the uploaded file id. A failed step stops the chain.
 */
package org.garsator.esign.viewmodel.seal

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.base.App
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SealMakeTypeResponse
import org.garsator.esign.model.bean.SealTypeListBean
import org.garsator.esign.model.bean.UploadFileResponse
import org.garsator.esign.http.UploadFormBlock
import app.common.ImageCompressor
import app.common.ImageLoader
import app.common.StoragePaths
import app.common.ToastUtil

class UserMakeSealViewModel : BaseViewModel() {

    /**
     * 保存印章图片
     */
    private fun saveSealImage(bitmap: Bitmap): String {
        // The saved file holds this 180 by 180 scaled copy, not the original bitmap.
        val scaled = ImageLoader.instance.scaleBitmap(bitmap, 180, 180)
        return StoragePaths.INSTANCE.saveBitmap(scaled, ImageCompressor.instance.getSealDir(App.instance))
    }

    /**
     * The returned LiveData gets a value only on success, so on failure observers see nothing
     * except the toast.
     */
    fun listSealType(): MutableLiveData<MutableList<SealTypeListBean>> {
        val result = MutableLiveData<MutableList<SealTypeListBean>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post<SealMakeTypeResponse> {
                path("seal/listSealType")
                param("belongType", "01")
            }
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = response.data
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }

    fun makeSeal(bean: SealTypeListBean?, sealBitmap: Bitmap): MutableLiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Saving runs on the IO thread; if it throws, the loading indicator is dismissed and
            // the coroutine returns without setting result.
            val fileImageIds = try {
                arrayOf(saveSealImage(sealBitmap))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    ToastUtil.showShortToast("保存印章失败")
                }
                return@launch
            }
            val uploadResponse = CoroutineHttp.instance.upload<UploadFileResponse>(UploadFormBlock(*fileImageIds))
            if (!uploadResponse.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(uploadResponse)
                }
                return@launch
            }
            val response = CoroutineHttp.instance.post<SealMakeTypeResponse> {
                path("seal/addSeal")
                param("makeMethod", "00")
                // Only one file was uploaded, so the first entry's file id identifies the seal
                // image.
                param("sealImageId", uploadResponse.data!![0].fileId)
                param("sealType", bean?.sealType)
            }
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is shown on success and failure alike; result is only ever
                // set to true, never false.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }
}
