/*
 * Posts to user/listUserRegion on an IO coroutine, then switches to the main thread to hide the
 * loading indicator and publish a ListState through the inherited listDataState. On success the
 * response data becomes the list. On failure success is set to false and the server's header
 * message is shown as a toast.
 */
package org.garsator.esign.viewmodel.pub

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.AreaResponse
import app.common.ToastUtil

class SelectAreaViewModel : BaseListViewModel() {

    fun getListData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("user/listUserRegion")
            }, AreaResponse::class.java)
            // LiveData.value and toasts must be set on the main thread, so the result is handled
            // here and not on the IO dispatcher.
            withContext(Dispatchers.Main) {
                val state = ListState()
                dismissLoading()
                if (response.isSuccessful) {
                    state.data = response.data
                } else {
                    state.success = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                // Set in both branches, so an observer hears back whether the request succeeded or
                // failed.
                listDataState.value = state
            }
        }
    }
}
