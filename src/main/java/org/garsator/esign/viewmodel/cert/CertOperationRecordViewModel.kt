/*
 * Loads one page of certificate operation records for an organisation and publishes the outcome as
 * a ListState. The request runs on the IO dispatcher. The result is then handled on the main
 * thread, where loading is dismissed and the state is set on listDataState for observers.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OperationRecordResponse
import app.common.ToastUtil

class CertOperationRecordViewModel : BaseListViewModel() {
    /**
     * The page number goes to the server as currentPage and is also copied into listState.page, so
     * observers know which page a result belongs to. The nullable filters are handed to call.param
     * as they are.
     */
    fun getListData(
        page: Int,
        orgId: String,
        certType: String,
        certAlgorithm: String?,
        certCode: String?,
        platformCode: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send({ call ->
                call.url("scan/qrcodeOperationLog/listCertOperation")
                call.param("certType", certType)
                call.param("certAlgorithm", certAlgorithm)
                call.param("certCode", certCode)
                call.param("currentPage", page.toString())
                // Every page is requested with a fixed size of 20.
                call.param("pageSize", "20")
                call.param("orgId", orgId)
                call.param("platformCode", platformCode)
            }, OperationRecordResponse::class.java)
            // The state is set on the main thread because it is assigned through value rather than
            // posted.
            withContext(Dispatchers.Main) {
                val listState = ListState<Any>()
                dismissLoading()
                listState.page = page
                if (response.isSuccessful) {
                    listState.listData = response.data
                } else {
                    // On failure, listData keeps its ListState default. The header may be null, so
                    // the toast can receive a null message.
                    listState.isSuccess = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = listState
            }
        }
    }
}
