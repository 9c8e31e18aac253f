/*
 * Fetches certificate install records filtered by organisation, type, algorithm and code, then
 * publishes one ListState per call to the listDataState inherited from BaseListViewModel. The
 * request runs on the IO dispatcher, and the result is handled on the main thread.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallRecordResponse
import org.garsator.esign.model.bean.CertInstallRecordBean

class CertInstallRecordViewModel : BaseListViewModel() {

    /**
     * Each filter is nullable and is passed to param unchanged.
     */
    fun getListData(orgId: String?,certType:String?, certAlgorithm:String?,certCode:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val httpResult: CertInstallRecordResponse =
                CoroutineHttp.instance.post({
                    url("certificateNew/listCertificateRecord")
                    param("orgId", orgId)
                    param("certType", certType)
                    param("certAlgorithm",certAlgorithm)
                    param("certCode",certCode)
                }, CertInstallRecordResponse::class.java)
            withContext(Dispatchers.Main) {
                // A new ListState is built for every response, so no earlier results or errors
                // carry over.
                val listState = ListState<CertInstallRecordBean>()
                dismissLoading()
                if (httpResult.isSuccessful) {
                    listState.listData = httpResult.data
                } else {
                    listState.isSuccess = false
                    // The stored error message falls back to an empty string when the header or
                    // msg is null, while the toast receives the raw msg.
                    listState.errorMessage = httpResult.header?.msg ?: ""
                    ToastUtil.showShortToast(httpResult.header?.msg)
                }
                // Observers get a state for both outcomes, and they can tell failure by isSuccess
                // being false.
                listDataState.postValue(listState)
            }
        }
    }
}
