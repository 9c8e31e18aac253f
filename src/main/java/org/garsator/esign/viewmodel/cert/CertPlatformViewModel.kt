/*
 * Fetches the platforms for an organisation and certificate type and publishes them as a ListState
 * of PlatformInfo. The call runs on IO. On the main thread, loading is dismissed, matching entries
 * are re-marked and the state is set on listDataState.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.PlatformInfo
import org.garsator.esign.model.bean.PlatformListResponse
import app.common.ToastUtil

class CertPlatformViewModel : BaseListViewModel() {
    fun getListData(orgId: String, certType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send({
                it.url("platform/listPlatform")
                it.param("orgId", orgId)
                it.param("certType", certType)
            }, PlatformListResponse::class.java)
            withContext(Dispatchers.Main) {
                // The whole list comes from one call with no paging parameters, so no page is set
                // on this state.
                val listState = ListState<PlatformInfo>()
                dismissLoading()
                if (response.isSuccessful) {
                    // Platforms with pay status "01" are sorted under "*"
                    for (datum in response.data) {
                        // The change is made in place on the response objects before they become
                        // listData. Entries with any other payStatus keep the sortLetter the
                        // server sent.
                        if (datum.payStatus == "01") {
                            datum.sortLetter = "*"
                        }
                    }
                    listState.listData = response.data
                } else {
                    // Failure leaves listData at its default and shows the header message, which
                    // may be null, as a toast.
                    listState.isSuccess = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = listState
            }
        }
    }
}
