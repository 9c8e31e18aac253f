/*
 * Loads one page of the usage-help list and publishes it through the base class's listDataState.
 * The request runs on IO with a fixed page size of 20. The ListState is built and posted on Main.
 * Observers receive the page number together with either the data or a failure flag.
 */
package org.garsator.esign.viewmodel.mine

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.HelpCentreResponse
import org.garsator.esign.model.bean.HelpCentreBean
import org.garsator.esign.http.RequestBuilder

class UsingHelpViewModel : BaseListViewModel() {

    fun getListData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is sent unchanged as currentPage, so the caller decides the numbering.
            val requestParams: RequestBuilder.() -> Unit = {
                url("help/useHelp/useHelpList")
                addParam("currentPage", page.toString())
                addParam("pageSize", 20.toString())
            }
            val data = CoroutineHttp.getInstance().post(
                requestParams,
                HelpCentreResponse::class.java
            )
            withContext(Dispatchers.Main) {
                val state = ListState<HelpCentreBean>()
                // The page is recorded in both branches, so the observer knows which page a result
                // or a failure belongs to.
                state.setPage(page)
                dismissLoading()
                if (data.isSuccessful) {
                    state.setData(data.data)
                } else {
                    // On failure no data is set on the state, and the server's message is shown as
                    // a toast.
                    state.setSuccess(false)
                    ToastUtil.showShortToast(data.header?.msg)
                }
                listDataState.value = state
            }
        }
    }
}
