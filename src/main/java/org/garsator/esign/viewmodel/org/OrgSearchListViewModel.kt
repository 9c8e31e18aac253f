/*
 * Looks up organizations by name and checks one organization's join status, each through a
 * CoroutineHttp request run on the IO dispatcher. Results are applied on the main thread.
 * getJoinStatus reports through a LiveData it creates and returns, while getListData publishes
 * into listDataState inherited from BaseListViewModel. On failure, both show the server's header
 * message as a toast.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgListResponse
import org.garsator.esign.model.bean.OrgStatusResponse

class OrgSearchListViewModel : BaseListViewModel() {

    /**
     * A new LiveData is created per call. It is seeded with (false, null) and becomes (true, data)
     * only on success, so after a failure observers see only the seed value plus the toast.
     */
    fun getJoinStatus(orgId: String): MutableLiveData<reviewDataUiState> {
        val result = MutableLiveData<reviewDataUiState>()
        result.value = reviewDataUiState(false, null)
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({ options ->
                    options.url("org/getJoinStatus")
                    options.param("orgId", orgId)
                }, OrgStatusResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = reviewDataUiState(true, response.data)
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }

    /**
     * Every search builds a fresh ListState with page fixed at 1, so the result is always reported
     * as the first page.
     */
    fun getListData(orgName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send({ options ->
                options.url("org/orgInfoSearch")
                options.param("orgName", orgName)
            }, OrgListResponse::class.java)

            withContext(Dispatchers.Main) {
                val uiState = ListState()
                uiState.page = 1
                dismissLoading()
                if (response.isSuccessful) {
                    uiState.list = response.data
                } else {
                    // On failure, list is left at the ListState default and hasMore is cleared.
                    // listDataState is still assigned, so observers get a new state whether or not
                    // the request succeeds.
                    uiState.hasMore = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = uiState
            }
        }
    }
}
