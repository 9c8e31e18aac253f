/*
 * Backs a screen for applying for organization seal authorization. Each method posts to a
 * CoroutineHttp endpoint on the IO dispatcher, then switches to Main to update loading state,
 * toasts or bound fields. It returns a fresh LiveData that the caller observes for the outcome.
 * applyExplain supplies the application reason, and getOrgDetail fills orgManager. Results are
 * emitted only on success.
 */
package org.garsator.esign.viewmodel.org

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import org.garsator.esign.model.bean.OrgInfoResponse
import org.garsator.esign.model.bean.SealListResponse
import org.garsator.esign.base.BaseViewModel

class OrgApplySealAuthViewModel : BaseViewModel() {
    /**
     * Bound to the reason text and read when the request is built, so only text entered before
     * calling applySealAuth is sent.
     */
    val applyExplain = StringObservableField()
    var orgManager=ObservableField<String>()

    fun applySealAuth(
        orgId: String,
        platformCode: String,
        sealType: String,
        effectiveDate: String,
        expireDate: String
    ): MutableLiveData<Boolean> {
        // A new LiveData per call that gets true only on success, so observers see nothing when
        // the request fails.
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/applyOrgSeal")
                param("applicationReason", applyExplain.get())
                param("orgId", orgId)
                param("platformCode", platformCode)
                param("sealType", sealType)
                param("effectiveDate", effectiveDate)
                param("expireDate", expireDate)
            }, HttpResponse::class.java)
            // LiveData.value and the toast are touched here, so this block runs on the main
            // thread.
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

    fun getOrgDetail(orgId: String): MutableLiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        // No loading indicator is shown for this call, unlike the other two.
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/detailOrgInfo")
                param("orgId", orgId)
            }, OrgInfoResponse::class.java)
            withContext(Dispatchers.Main) {
                // If either check fails, orgManager keeps its previous value and result stays
                // unset.
                if (response.isSuccessful && response.data != null) {
                    orgManager.set(response.data?.orgManagerName)
                    result.value = true
                }
            }
        }
        return result
    }
    fun getSealList(orgId:String):MutableLiveData<sealDataUiState>{
        val result=MutableLiveData<sealDataUiState>()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("authorization/listMadeOrgSeal")
                param("orgId",orgId)
            }, SealListResponse::class.java)
            withContext(Dispatchers.Main){
                dismissLoading()
                // On success the data is wrapped even if it is null; on failure nothing is
                // emitted.
                if (response.isSuccessful){
                    result.value= sealDataUiState(true,response.data)
                }else{
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
        return result
    }
}
