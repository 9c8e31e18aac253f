/*
 * Saves a handwritten seal image, uploads it and registers it as the user's seal, reporting the
 * outcome through LiveData. makeSeal does the work on the IO dispatcher in a fixed order: it
 * scales and saves the bitmap to a file, uploads that file as a form, then calls seal/addSeal with
 * the file id the upload returns. A failure at either of the first two steps ends the coroutine
 * before the next step runs. UI calls such as loading dismissal, toasts and LiveData updates are
 * switched to the main dispatcher.
 */
package org.garsator.esign.viewmodel.seal

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ImageCompressor
import app.common.ImageLoader
import app.common.StoragePaths
import app.common.ToastUtil
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.App
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SealMakeTypeResponse
import org.garsator.esign.model.bean.UploadFileResponse

class UserSignViewModel : BaseViewModel() {

    /**
     * Scales to 300x120 and writes the result into the seal directory; any exception here
     * propagates to makeSeal's catch block.
     */
    private fun saveSealImage(bitmap: Bitmap): String {
        val scaledBitmap = ImageLoader.instance.scaleBitmap(bitmap, 300, 120)
        val path = StoragePaths.INSTANCE.saveBitmap(scaledBitmap, ImageCompressor.instance.getSealDir(App.instance))
        return path
    }

    fun makeSeal(sealBitmap: Bitmap): MutableLiveData<Boolean> {
        // A new LiveData is created for each call; it is only ever set to true, so observers
        // receive nothing when any step fails.
        val userSignResult = MutableLiveData<Boolean>()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            //保存签名的文件
            var filePath: String
            try {
                filePath = saveSealImage(sealBitmap)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    ToastUtil.showShortToast("保存印章失败")
                }
                return@launch
            }

            val uploadSign = CoroutineHttp.instance.form(
                UploadFormBlock(*arrayOf(filePath)),
                UploadFileResponse::class.java
            )
            // The failed upload response is passed to requestFailed on the main thread, and the
            // seal request is never sent.
            if (uploadSign.isSuccessful().not()) {
                withContext(Dispatchers.Main) { requestFailed(uploadSign) }
                return@launch
            }

            val sealAddXResponse = CoroutineHttp.instance.send({
                it.url("seal/addSeal")
                it.param("makeMethod", "00")
                // Reads the first entry of the upload response, which matches the single file path
                // sent in the form.
                it.param("sealImageId", uploadSign.data[0].fileId)
                it.param("sealType", "00")
            }, SealMakeTypeResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is shown whether or not the request succeeded.
                ToastUtil.showShortToast(sealAddXResponse.header?.msg)
                if (sealAddXResponse.isSuccessful()) {
                    userSignResult.value = true
                }
            }
        }
        return userSignResult
    }
}
