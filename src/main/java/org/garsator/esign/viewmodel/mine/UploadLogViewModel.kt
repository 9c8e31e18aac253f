/*
 * Lists the dates that have app logs and uploads the archive for one chosen date. The upload makes
 * two requests on the IO dispatcher. First it sends the archive file as a multipart form. Then it
 * posts the returned file id to user/uploadAppLog. Loading-indicator, dialog and LiveData updates
 * are switched back to Main. Both methods return their LiveData at once and fill it later from the
 * coroutine.
 */
package org.garsator.esign.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.defaults.DefaultBooleanLiveData
import app.logging.LogManager
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.UploadFormBlock
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.UploadFileResponse
import java.util.Date

/**
 * @describe app上传日志
 */
class UploadLogViewModel : BaseViewModel() {

    /**
     * Returns an empty LiveData immediately; the dates are posted from the IO coroutine, so
     * observers get them only after LogManager has read them.
     */
    fun getLogDateList(): MutableLiveData<List<Date>> {
        val live = MutableLiveData<List<Date>>()
        viewModelScope.launch(Dispatchers.IO) {
            live.postValue(LogManager.getLogDates())
        }
        return live
    }

    /**
     * The returned value becomes true only when both requests succeed; on any failure path it is
     * never set.
     */
    fun uploadLog(date: Date): DefaultBooleanLiveData {
        val result = DefaultBooleanLiveData()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Null when no log matches the date or the archive cannot be written; nothing is sent.
            val archiveFile = LogManager.getArchiveFile(date) ?: return@launch withContext(Dispatchers.Main) { dismissLoading() }
            val file = arrayOf(archiveFile.path)
            val uploadResp = CoroutineHttp.getInstance().form(
                UploadFormBlock(
                    *file
                ), UploadFileResponse::class.java
            )
            // When the file upload fails, requestFailed handles the response and the record
            // request is skipped.
            if (!uploadResp.isSuccessful) {
                withContext(Dispatchers.Main) { requestFailed(uploadResp) }
                return@launch
            }
            val uploadLogResp = CoroutineHttp.getInstance().post({
                url("user/uploadAppLog")
                // Only the first entry's id is used, matching the single path uploaded above; a
                // null fileId is sent as an empty string.
                val logFileId: String = uploadResp.data!![0].fileId ?: ""
                addParam("logFileId", logFileId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (uploadLogResp.isSuccessful) {
                    result.value = true
                    // The local archive is deleted only after the server accepts the log record,
                    // so a failed post keeps it for another attempt.
                    LogManager.deleteArchive()
                }
                // The server's message is shown whether or not the post succeeded, on whichever
                // activity is on top at that moment.
                with(ActivityUtils.getTopActivity()) {
                    ConfirmDialog.Builder(this)
                        .setTitle("提示").setMessage(uploadLogResp.header?.msg)
                        .setSureButton("确定").show2()
                }
            }
        }
        return result
    }
}
