/*
 * Sends organization member actions (removing a member, setting a manager, transferring the
 * manager role) to the server as POST requests and reports each outcome. Every method shows a
 * loading indicator, posts on the IO dispatcher inside viewModelScope, then switches to the main
 * thread to dismiss the indicator, toast the server's header message and, on success, emit true.
 * Each call returns its own new LiveData, so observers see only that request's result.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse

class OrgMemberDetailViewModel : BaseViewModel() {
    fun deleteMember(orgId: String, userId: String): LiveData<Boolean> {
        val liveData = DefaultBooleanLiveData()
        showLoading("加载中")
        // The request runs off the main thread; the LiveData is returned at once and filled in
        // later.
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/removeMember")
                param("userId", userId)
                param("orgId", orgId)
            }, HttpResponse::class.java)
            // LiveData's value setter and the UI calls below must run on the main thread, hence
            // the switch back.
            withContext(Dispatchers.Main) {
                dismissLoading()
                val header = response.header
                // Shown whether or not the request succeeded; header may be null.
                ToastUtil.showShortToast(header?.msg)
                // On failure this method emits nothing, so observers receive only true.
                if (response.isSuccessful) {
                    liveData.value = true
                }
            }
        }
        return liveData
    }

    fun setManager(orgId:String, targetUserId: String) :LiveData<Boolean> {
        val liveData = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/setManager")
                param("targetUserId", targetUserId)
                param("orgId", orgId)

            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                val header = response.header
                ToastUtil.showShortToast(header?.msg)
                // As in deleteMember, a failed request leaves this LiveData unset by this method.
                if (response.isSuccessful) {
                    liveData.value = true
                }
            }
        }
        return liveData
    }

    fun transferManager(orgId:String, targetUserId: String) :LiveData<Boolean> {
        val liveData = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/transformManager")
                param("targetUserId", targetUserId)
                param("orgId", orgId)

            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                val header = response.header
                ToastUtil.showShortToast(header?.msg)
                // Only a successful response emits true.
                if (response.isSuccessful) {
                    liveData.value = true
                }
            }
        }
        return liveData
    }
}
