/*
 * Uploads a business licence file and then links it to an organisation, reporting the file's view
 * URL through string LiveData. The two requests run in order on the IO dispatcher, and the second
 * uses the first file id from the upload. All UI work, including loading, errors and dialogs,
 * switches back to the main thread.
 */
package org.garsator.esign.viewmodel.org

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultStringLiveData
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.UploadFormBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgStatusResponse
import org.garsator.esign.model.bean.UploadFileResponse

class OrgLicenseViewModel() : BaseViewModel(){ 
    fun uploadBusinessLicense(filePath: String, orgId: String): DefaultStringLiveData {
        val state = DefaultStringLiveData()
        // Loading is dismissed only after the second request finishes. The upload-failure branch
        // returns without calling dismissLoading here.
        showLoading("")
        viewModelScope.launch(Dispatchers.IO) {
            val fileResult = CoroutineHttp.getInstance().form(
                UploadFormBlock(filePath),
                UploadFileResponse::class.java
            )
            if (!fileResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    requestFailed(fileResult)
                }
                return@launch
            }
            val response = CoroutineHttp.getInstance().post({ 
                path("org/uploadBusinessLicense")
                param("orgId", orgId)
                param("businessLicenseId", fileResult.data[0].fileId)
            }, OrgStatusResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // On success this emits the view URL, or an empty string if the server gave
                    // none.
                    state.value = fileResult.data[0].fileViewUrl ?: ""
                } else {
                    // On failure the server message is shown in a dialog on the current top
                    // activity, and state is left unset.
                    val activity: Activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show()
                }
            }
        }
        return state
    }
}
