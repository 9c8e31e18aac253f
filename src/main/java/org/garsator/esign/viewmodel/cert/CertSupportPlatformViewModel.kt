/*
 * Loads the platforms that offer packages for one certificate, filtered by organisation, type,
 * algorithm and code, and publishes them as a ListState of PlatformInfo. The request runs on IO,
 * and the result is handled on the main thread, where loading is dismissed.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.PlatformInfo
import org.garsator.esign.model.bean.PlatformListResponse
import app.common.ToastUtil

class CertSupportPlatformViewModel : BaseListViewModel() {
    /**
     * Every filter is nullable and is passed to call.param unchanged. No page is requested, so the
     * result is treated as a single list.
     */
    fun getListData(
        orgId: String?,
        certType: String?,
        certAlgorithm: String?,
        certCode: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send({ call ->
                call.url("certificate/listPlatformPackage")
                call.param("orgId", orgId)
                call.param("certType", certType)
                call.param("certAlgorithm", certAlgorithm)
                call.param("certCode", certCode)
            }, PlatformListResponse::class.java)
            // Because postValue is called here on the main thread, the state is queued and
            // delivered on a later main-thread pass rather than immediately.
            withContext(Dispatchers.Main) {
                val listState = ListState<PlatformInfo>()
                dismissLoading()
                if (response.isSuccessful) {
                    listState.listData = response.data
                } else {
                    listState.isSuccess = false
                    // When the header or its message is missing, errorMessage falls back to an
                    // empty string, so observers always get a non-null text. The toast still
                    // receives the raw, possibly null, message.
                    listState.errorMessage = response.header?.msg ?: ""
                    ToastUtil.showShortToast(response.header?.msg)
                }
                // Unlike the other cert view models, this one publishes through postValue rather than setting value.
                listDataState.postValue(listState)
            }
        }
    }
}
