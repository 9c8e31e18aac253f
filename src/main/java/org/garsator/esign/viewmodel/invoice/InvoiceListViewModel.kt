/*
 * Fetches the invoice title list with one request on a background dispatcher, then on the main
 * thread closes the loading indicator and wraps the result in a ListState. That state is published
 * through the inherited listDataState.
 */
package org.garsator.esign.viewmodel.invoice

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.InvoiceListResponse
import app.common.ToastUtil

class InvoiceListViewModel : BaseListViewModel() {

    /**
     * The page number is not sent with the request. It is only copied onto the published state so
     * observers can tell which page the result belongs to.
     */
    fun getListData(page: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            val response = CoroutineHttp.getInstance().send({
                it.url = "invoice/listMyTitle"
            }, InvoiceListResponse::class.java)
            withContext(Dispatchers.Main) {
                val state = ListState()
                state.page = page
                dismissLoading()
                if (response.isSuccessful) {
                    state.data = response.data
                } else {
                    state.success = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = state
            }
        }
    }
}
