/*
 * A view model that loads an organization's seal types and creates a seal from a drawn bitmap.
 * Each public method returns a fresh LiveData at once and fills it later on the main thread, after
 * network work on the IO dispatcher. Making a seal runs three steps in order: scale and save the
 * bitmap to the seal directory, upload that file as a form, then post the returned file id to
 * seal/addSeal.
 */
package org.garsator.esign.viewmodel.seal

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.App
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SealMakeTypeResponse
import org.garsator.esign.model.bean.SealTypeListBean
import org.garsator.esign.model.bean.UploadFileResponse
import app.common.ImageCompressor
import app.common.ImageLoader
import app.common.StoragePaths
import app.common.ToastUtil

class OrgMakeSealViewModel : BaseViewModel() {

    private fun saveSealImage(bean: SealTypeListBean?, bitmap: Bitmap): String {
        // A sealType of "13" is scaled to 180x180. Any other type, including a null bean, is
        // scaled to 500x500.
        val newBitmap = if (bean?.sealType == "13") {
            ImageLoader.instance.scaleBitmap(bitmap, 180, 180)
        } else {
            ImageLoader.instance.scaleBitmap(bitmap, 500, 500)
        }
        // Returns the saved file's path string. Any exception here reaches the catch in makeSeal.
        return StoragePaths.INSTANCE.saveBitmap(newBitmap, ImageCompressor.instance.getSealDir(App.instance))
    }

    /**
     * The LiveData gets a value only on success. On failure the header message is toasted and the
     * LiveData stays unset.
     */
    fun listSealType(orgId: String): MutableLiveData<List<SealTypeListBean>> {
        val liveData = MutableLiveData<List<SealTypeListBean>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                path("seal/listSealType")
                param("orgId", orgId)
                param("belongType", "00")
            }, SealMakeTypeResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (result.isSuccessful()) {
                    liveData.value = result.data
                } else {
                    ToastUtil.showShortToast(result.header?.msg)
                }
            }
        }
        return liveData
    }

    fun makeSeal(
        bean: SealTypeListBean?,
        sealBitmap: Bitmap,
        orgId: String?
    ): MutableLiveData<Boolean> {
        // The value is only ever set to true, so a failed request leaves observers with no value.
        val liveData = MutableLiveData<Boolean>()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // If saving fails, a toast is shown and the coroutine ends before any upload.
            val files = try {
                arrayOf(saveSealImage(bean, sealBitmap))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    ToastUtil.showShortToast("保存印章失败")
                }
                return@launch
            }
            val httpClient = CoroutineHttp.getInstance()
            val uploadFileResponse = httpClient.form(
                UploadFormBlock(*files),
                UploadFileResponse::class.java
            )
            if (!uploadFileResponse.isSuccessful()) {
                //失败返回
                withContext(Dispatchers.Main) {
                    requestFailed(uploadFileResponse)
                }
                return@launch
            }
            val bResult = httpClient.post({
                path("seal/addSeal")
                param("makeMethod", "00")
                param("orgId", orgId)
                // Exactly one file is uploaded, so index 0 holds its id.
                param("sealImageId", uploadFileResponse.data[0].fileId)
                param("sealType", bean?.sealType)
            }, SealMakeTypeResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server's message is toasted whether the request succeeds or fails.
                ToastUtil.showShortToast(bResult.header?.msg)
                if (bResult.isSuccessful()) {
                    liveData.value = true
                }
            }
        }
        return liveData
    }
}
