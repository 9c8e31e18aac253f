/*
 * Loads an organization's member authorizations page by page and withdraws a task. Each request
 * runs on the IO dispatcher, and its result is handled on Main. Page results are wrapped in a
 * ListState and written to the inherited listDataState. A withdrawal reports success through a
 * LiveData it returns.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgTaskResponse
import org.garsator.esign.model.bean.OrgTaskBean

class OrgMyAuthModel:BaseListViewModel() {

    /**
     * page is sent as currentPage with a fixed pageSize of 20. For example, page 3 asks for the
     * third block of twenty authorizations.
     */
    fun getListData(page: Int,orgId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post(block = {
                path("authorization/listMemberAuthorization")
                param("orgId",orgId)
                param("currentPage",page.toString())
                param("pageSize","20")
            },clazz = OrgTaskResponse::class.java)

            withContext(Dispatchers.Main){

                // The requested page is stored on the state, so the observer can tell which page
                // the data or failure belongs to.
                val state = ListState<OrgTaskBean>().apply {
                    setPage(page)
                }
                dismissLoading()
                if(response.isSuccessful){
                    state.setData(response.data)
                }else {
                    // On failure hasMore is cleared, so a failed page stops further loading rather
                    // than retrying the next page.
                    state.setHasMore(false)
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = state
            }
        }
    }

    fun withdrawTask(taskId: String):LiveData<Boolean>{
        val result = DefaultBooleanLiveData()
        // The loading indicator is raised synchronously here and is dismissed only after the
        // cancel request returns.
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post(block = {
                path("task/cancelTask")
                param("taskId",taskId)
            },clazz = HttpResponse::class.java)

            withContext(Dispatchers.Main){
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                // Only success sets the LiveData to true; a failure shows the server message and
                // leaves the LiveData untouched.
                if(response.isSuccessful){
                    result.value = true
                }
            }
        }
        return result
    }
}
