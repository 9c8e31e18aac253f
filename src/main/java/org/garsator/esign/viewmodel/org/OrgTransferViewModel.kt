/*
 * Fetches an organization's member list and sends requests either to make a member a manager or to
 * transfer the manager role to them. Each request runs its HTTP post on the IO dispatcher, then
 * switches to the main thread to hide the loading indicator, show toasts and set LiveData values,
 * since LiveData.value must be set on the main thread. The member list goes into the inherited
 * listDataState. The two role changes each return a new LiveData instead.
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
import org.garsator.esign.model.bean.MemberListResponse
import org.garsator.esign.model.bean.UserInfo
import app.common.ToastUtil

class OrgTransferViewModel: BaseListViewModel() {

    /**
     * The list state is posted whether or not the call succeeds. On failure it stays empty and the
     * server message is toasted, so observers still receive an update.
     */
    fun getListData(orgId: String) {
        viewModelScope.launch(Dispatchers.IO){
            val response =
                CoroutineHttp.getInstance().post({
                    url("org/listOrgMember")
                    param("orgId",orgId)
                },MemberListResponse::class.java)
            withContext(Dispatchers.Main){
                val state = ListState<UserInfo>()
                dismissLoading()
                if (response.isSuccessful) {
                    // members already holding the "01" manager flag are not offered as targets
                    state.setList(response.data.filter {
                        it.orgManager != "01"
                    })
                }else ToastUtil.showShortToast(response.header?.msg)
                listDataState.value = state
            }
        }
    }

    /**
     * The returned LiveData is set to true only on success. On failure only the server message is
     * shown, so callers must observe this returned instance.
     */
    fun setManager(orgId: String, targetUserId: String) :LiveData<Boolean>{
        val liveData = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/setManager")
                param("targetUserId",targetUserId)
                param("orgId", orgId)
            },HttpResponse::class.java)
            withContext(Dispatchers.Main){
                dismissLoading()
                // The server message is toasted in both outcomes.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful){
                    liveData.value = true
                }
            }
        }
        return liveData
    }

    /**
     * Follows the same flow as setManager but posts to the transfer endpoint. Every call creates a
     * separate LiveData.
     */
    fun transfer(
        orgId: String,
        targetUserId: String
    ) :LiveData<Boolean>{
        val liveData = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO){
            val response = CoroutineHttp.getInstance().post({
                url("org/transformManager")
                param("targetUserId", targetUserId)
                param("orgId", orgId)
            },HttpResponse::class.java)
            withContext(Dispatchers.Main){
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    liveData.value = true
                }
            }
        }
        return liveData
    }
}
