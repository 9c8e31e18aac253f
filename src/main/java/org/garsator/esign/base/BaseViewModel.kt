package org.garsator.esign.base

import android.os.Looper
import androidx.lifecycle.ViewModel
import app.common.ToastUtil
import org.garsator.esign.http.HttpResponse

/**
 * Base of every screen's view model. The page observes loadingChange: showLoadingMessage opens
 * the loading dialog with its text, dismissLoading closes it, and errorMessage replaces the page
 * with the error view.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange = LoadingChange()

    class LoadingChange {
        val showLoadingMessage = EventLiveData<String>()
        val dismissLoading = EventLiveData<Boolean>()
        val errorMessage = EventLiveData<String>()

        fun dismiss() {
            send(dismissLoading, true)
        }
    }

    fun showLoading(message: String = "") {
        send(loadingChange.showLoadingMessage, message)
    }

    fun dismissLoading() {
        loadingChange.dismiss()
    }

    /**
     * Closes the loading dialog and toasts the server message (an empty or missing message shows
     * nothing).
     */
    fun requestFailed(response: HttpResponse) {
        dismissLoading()
        ToastUtil.showShortToast(response.header?.msg)
    }

    /**
     * A null message shows the error view with empty text.
     */
    fun showErrorPage(message: String?) {
        send(loadingChange.errorMessage, message ?: "")
    }
}

// Set at once on the main thread, posted from any other.
private fun <T> send(liveData: EventLiveData<T>, value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        liveData.value = value
    } else {
        liveData.postValue(value)
    }
}
