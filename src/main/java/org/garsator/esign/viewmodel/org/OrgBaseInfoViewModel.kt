package org.garsator.esign.viewmodel.org

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w_2
import base.BaseViewModel
import cg.d
import cg.e
import kotlinx.coroutines.Dispatchers
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgInfoResponse
import org.garsator.esign.model.bean.OrgStatusResponse
import app.common.ToastUtil

class OrgBaseInfoViewModel : BaseViewModel() {
    var orgInfo = w_2<OrgInfoState>()


    /**
     * Each call builds and returns its own holder, so observers of an earlier call never receive a
     * later call's response.
     */
    fun getApplyAuditInfo(orgId: String, businessType: String): w_2<reviewDataUiState<OrgStatusResponse.Data?>> {
        val result = w_2<reviewDataUiState<OrgStatusResponse.Data?>>()
        // Seeded with a false, null state before the request. On failure it stays there, because
        // only success writes a new value.
        result.n(reviewDataUiState(false, null))
        viewModelScope.d(Dispatchers.b()) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/applyManagerStatus")
                addParam("orgId", orgId)
                addParam("businessType", businessType)
            }, OrgStatusResponse::class.java)
            e(Dispatchers.c()) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.n(reviewDataUiState(true, response.data))
                } else {
                    // This path shows both a toast and the error page. getUpdateAuditInfo shows
                    // only the error page.
                    ToastUtil.showShortToast(response.header?.msg)
                    showErrorPage(response.header?.msg)
                }
            }
        }
        return result
    }

    fun getUpdateAuditInfo(orgId: String): w_2<reviewDataUiState<OrgStatusResponse.Data?>> {
        val result = w_2<reviewDataUiState<OrgStatusResponse.Data?>>()
        result.n(reviewDataUiState(false, null))
        viewModelScope.d(Dispatchers.b()) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/getOrgEditStatus")
                addParam("orgId", orgId)
            }, OrgStatusResponse::class.java)
            e(Dispatchers.c()) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.n(reviewDataUiState(true, response.data))
                } else {
                    showErrorPage(response.header?.msg)
                }
            }
        }
        return result
    }

    fun getOrgDetail(orgId:String){
        viewModelScope.d(Dispatchers.b()) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/detailOrgInfo")
                addParam("orgId",orgId)
            },OrgInfoResponse::class.java)
            e(Dispatchers.c()){
                // A successful response with null data counts as a failure, so OrgInfoState(true,
                // ...) always carries data.
                if (response.isSuccessful&&response.data!=null){
                    orgInfo.n(OrgInfoState(true,response.data))
                } else {
                    // The message falls back to an empty string when the header or its msg is
                    // absent.
                    val msg = response.header?.msg ?: ""
                    orgInfo.n(OrgInfoState(false,null,msg))
                }
            }
        }
    }

    fun deleteOrg(orgId: String): w_2<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.d(Dispatchers.b()) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/dissolveOrg")
                addParam("orgId", orgId)
            }, HttpResponse::class.java)
            e(Dispatchers.c()) {
                dismissLoading()
                // The server message is toasted whether or not the call succeeded.
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    // Only success sets true; on failure no value is written here.
                    result.n(true)
                }
            }
        }
        return result
    }

    fun exitOrg(orgId: String): w_2<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.d(Dispatchers.b()) {
            val response = CoroutineHttp.getInstance().post({
                setUrl("org/exitOrg")
                addParam("orgId", orgId)
            }, HttpResponse::class.java)
            e(Dispatchers.c()) {
                dismissLoading()
                ToastUtil.showShortToast(response.header?.msg)
                if (response.isSuccessful) {
                    result.n(true)
                }
            }
        }
        return result
    }
}
