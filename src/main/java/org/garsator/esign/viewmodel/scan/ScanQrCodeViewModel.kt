/*
 * Handles both ways a QR code reaches the scan screen: a raw string is checked with the server,
 * and an image file is decoded locally. Each method returns a new MutableLiveData that the caller
 * observes. Slow work starts on Dispatchers.IO, and the LiveData values are set on the main
 * thread.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.graphics.BitmapFactory
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.QrCodeDetailResponse
import org.garsator.esign.model.bean.startIdentityByType
import scanner.QrCodeScanner
import app.common.ToastUtil

class ScanQrCodeViewModel : BaseViewModel() {

    /**
     * The returned LiveData becomes true after a successful lookup has started the identity flow
     * by type. It becomes false only when the user confirms the error dialog, so on failure
     * observers wait until that tap.
     */
    fun detailQrcode(qrcode: String): MutableLiveData<Boolean> {
        showLoading()
        val live = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post<QrCodeDetailResponse>(config = {
                url = "scan/detailQrcode"
                param("qrcodeInfo", qrcode)
            })
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful && response.data != null) {
                    ToastUtil.showShortToast(response.header?.msg)
                    response.data?.startIdentityByType()
                    live.value = true
                } else {
                    // The dialog is attached to whichever activity is on top, so it does not
                    // depend on this ViewModel holding an activity reference.
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle("提示")
                            .setMessage(response.header?.msg)
                            .setSureButton("确定") { live.value = false }
                            .build()
                            .show()
                }
            }

        }
        return live
    }


    /**
     * The LiveData only gets a value when the scan finds at least one code. On failure only a
     * toast appears, and observers receive nothing.
     */
    fun parseImageQrCode(path: String): MutableLiveData<String> {
        val live = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            // The file is decoded on the IO thread. The scan task and its listener are then set up
            // on the main thread, so live.value is assigned from the listener.
            val bitmap = BitmapFactory.decodeFile(path)
            withContext(Dispatchers.Main) {
                val task = QrCodeScanner.scan(bitmap)
                task.addOnCompleteListener {
                    if (it.isSuccessful && it.result.isNotEmpty()) {
                        // When the image holds several codes, only the first result's raw value is
                        // used.
                        live.value = it.result[0].rawValue
                    } else {
                        ToastUtil.showShortToast("解析失败，请重试")
                    }
                }
            }
        }
        return live
    }
}
