/*
 * Removes a member from an organization and loads the organization's full member list. Each call
 * posts its request on the IO dispatcher, then switches to Main to dismiss the loading indicator
 * and publish the result. A removal returns a new LiveData for each call. The member list is
 * written into the inherited listDataState.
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
import org.garsator.esign.model.bean.MemberListResponse
import org.garsator.esign.model.bean.UserInfo

class OrgMemberListViewModel: BaseListViewModel() {

    fun deleteMember(orgId: String, userId: String):LiveData<Boolean>{

        val result = DefaultBooleanLiveData()

        // Loading is shown before the coroutine starts, so it is visible at once; it is dismissed
        // only in the Main block after the response arrives.
        showLoading("加载中")

        viewModelScope.launch(Dispatchers.IO) {

            val response = CoroutineHttp.getInstance().post(block = {
                path("org/removeMember")
                param("userId", userId)
                param("orgId", orgId)
            },clazz = HttpResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is shown whether the call succeeded or failed.
                ToastUtil.showShortToast(response.header?.msg)

                // On failure this method never sets the returned LiveData, so observers only ever
                // get true from it.
                if (response.isSuccessful) {
                    result.value = true
                }
            }
        }
        return result
    }

    fun getListData(orgId: String){
        viewModelScope.launch(Dispatchers.IO){

            val response = CoroutineHttp.getInstance().post(block = {
                path("org/listOrgMember")
                param("orgId",orgId)
            },clazz = MemberListResponse::class.java)

            withContext(Dispatchers.Main) {
                // No page is set on this state, because the whole member list arrives in one
                // response with no paging parameters.
                val state = ListState<UserInfo>()

                dismissLoading()

                if (response.isSuccessful) {
                    state.setData(response.data)
                } else {
                    // On failure hasMore is cleared, so the list stops requesting further data
                    // until it is reloaded.
                    state.setHasMore(false)
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = state
            }
        }
    }
}
