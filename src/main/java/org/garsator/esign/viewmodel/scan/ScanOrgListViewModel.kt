/*
 * Looks up which users can be picked for a scanned QR code's business and group, then publishes
 * the filtered list as a ListState. The request runs on an IO coroutine, and the result is handled
 * on the main thread, where listDataState is updated.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.ListState
import org.garsator.esign.base.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanIdentityResponse
import app.common.ToastUtil

class ScanOrgListViewModel : BaseListViewModel() {

    /**
     * Each call creates a new ListState, so an observer gets one complete state per request rather
     * than edits to an earlier one.
     */
    fun getListData(qrCodeInfo: QrCodeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post<ScanIdentityResponse>(config = {
                url = "scan/listOptionalUser"
                param("businessId", qrCodeInfo.businessId)
                param("groupId", qrCodeInfo.groupId)
            })
            withContext(Dispatchers.Main)
            {
                val stateValue = ListState()
                dismissLoading()
                if (response.isSuccessful && response.data != null) {
                    // The response data is copied into a mutable list because entries are removed
                    // from it before it is published.
                    val list = response.data!!.toMutableList()
                    // entries with user nature "01" are not offered for selection
                    list.removeIf { it.userNature == "01" }
                    stateValue.setList(list)
                } else {
                    // On failure the state carries the header message, and the same message is
                    // also shown as a toast.
                    stateValue.setSuccess(false)
                    stateValue.setMessage(response.header?.msg ?: "")
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = stateValue

            }
        }
    }

}
