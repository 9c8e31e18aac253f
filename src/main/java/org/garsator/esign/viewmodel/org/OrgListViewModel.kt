/*
 * Loads the full organization list and deletes organizations or join records through POST requests
 * on the IO dispatcher, then switches to the main thread to update the UI. getListData wraps the
 * result in a ListState and publishes it through the inherited listDataState. The delete methods
 * show a loading dialog, dismiss it when the response arrives, and report through a LiveData of
 * their own.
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
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgListResponse

class OrgListViewModel : BaseListViewModel() {

    fun getListData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/listOrgInfoAll")
            }, OrgListResponse::class.java)
            // LiveData.value may only be set on the main thread, so the result is handled after
            // switching back there.
            withContext(Dispatchers.Main) {
                val entity = ListState<OrgInfoBean>()
                dismissLoading()
                if (response.isSuccessful()) {
                    //添加数据
                    entity.setData(response.data)
                } else {
                    // On failure the state carries no data and is marked unsuccessful, and the
                    // header message, if any, is toasted.
                    entity.setSuccess(false)
                    ToastUtil.showShortToast(response.getHeader()?.msg)
                }
                // Assigned on both paths, so observers get a state after every request.
                listDataState.value = entity
            }
        }
    }

    fun deleteOrg(orgId: String): LiveData<Boolean> {
        // Each call gets its own LiveData, which is set to true only on success and is otherwise
        // never assigned.
        val data = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/deleteOrg")
                param("orgId", orgId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is toasted whether or not the deletion succeeded.
                ToastUtil.showShortToast(response.getHeader()?.msg)
                if (response.isSuccessful()) {
                    data.value = true
                }
            }
        }
        return data
    }

    /**
     * Works the same way as deleteOrg but calls the endpoint that removes the join record.
     */
    fun deleteJoinOrg(orgId: String): LiveData<Boolean> {
        val data = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/deleteJoinOrgRecord")
                param("orgId", orgId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                ToastUtil.showShortToast(response.getHeader()?.msg)
                if (response.isSuccessful()) {
                    data.value = true
                }
            }
        }
        return data
    }

}
