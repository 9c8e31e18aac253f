/*
 * Fetches paged authorization lists for an organization and sends cancel or revoke requests for
 * single authorizations. Each method launches in viewModelScope and posts through the shared
 * CoroutineHttp instance on the IO dispatcher. It then switches to Main to dismiss the loading
 * indicator, toast the server's header message where needed and publish the outcome. List results
 * go to the inherited listDataState as a ListState, while the two actions each return their own
 * LiveData.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgAuthResponse
import app.common.ToastUtil

class OrgAuthManagerViewModel: BaseListViewModel() {
    /**
     * Loads one page of 20 member authorizations for orgId, filtered by a fixed audit-status code,
     * and publishes it through the inherited listDataState.
     */
    fun getListData(page: Int, orgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/listMemberAuthorization")
                param("orgId", orgId)
                param("auditStatusType", "01")
                param("currentPage", page.toString())
                param("pageSize", "20")
            }, OrgAuthResponse::class.java)
            // LiveData.value may only be set on the main thread, hence the switch; the ListState
            // carries the requested page so the observer can tell which page the data belongs to.
            withContext(Dispatchers.Main) {
                val state = ListState()
                state.page = page
                dismissLoading()
                if (response.isSuccessful) {
                    state.data = response.data
                } else {
                    // On failure, data stays unset and the header message is toasted; header is
                    // nullable, so msg may be null.
                    state.success = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = state
            }
        }
    }

    /**
     * Same flow as getListData, but for the caller's own authorizations and without the status
     * filter.
     */
    fun getMyListData(page: Int, orgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/listMyAuthorization")
                param("orgId", orgId)
                param("currentPage", page.toString())
                param("pageSize", "20")
            }, OrgAuthResponse::class.java)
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

    /**
     * Each call returns a fresh LiveData for that caller alone; it is set to true only on success,
     * so a failed request never emits true.
     */
    fun takeBack(authorizationId: String): LiveData<Boolean>{
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/cancelAuthorization")
                param("authorizationId", authorizationId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is toasted whether or not the request succeeded.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }

    /**
     * Same contract as takeBack, but posts to the revoke endpoint rather than the cancel one.
     */
    fun withdrawTask(authorizationId: String): LiveData<Boolean>{
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/revokeAuthorization")
                param("authorizationId", authorizationId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }
}
