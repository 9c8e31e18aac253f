/*
 * Loads pages of QR-code operation log records and the options for their filter drop-downs from
 * the server. getListData posts paging and filter parameters on the IO dispatcher. On the main
 * thread it wraps the outcome in a ListState that carries the requested page, then publishes that
 * state through the inherited listDataState. platformName is read when each list request is built.
 * getQueryCondition returns a new LiveData that receives the filter options only when the request
 * succeeds.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OperationFilter
import org.garsator.esign.model.bean.OperationFilterResponse
import org.garsator.esign.model.bean.OperationRecordBean
import org.garsator.esign.model.bean.OperationRecordResponse
import app.common.ToastUtil

class OperationRecordViewModel : BaseListViewModel() {

    /**
     * 平台名称
     */
    var platformName = StringObservableField()

    /**
     * 获取列表数据
     */
    fun getListData(
        page: Int,
        operationType: String?,
        platformCode: String?,
        userId: String?,
        startTime: String?,
        endTime: String?,
        orgId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().post<OperationRecordResponse>({
                    url("scan/qrcodeOperationLog/pageOperationLog")
                    param("businessType", operationType)
                    param("platformCode", platformCode)
                    param("userId", userId)
                    param("beginTime", startTime)
                    param("endTime", endTime)
                    // The caller chooses the page number and the page size is fixed at 20; the
                    // same page value is copied into the ListState so observers know which page a
                    // result belongs to.
                    param("currentPage", page.toString())
                    param("dataRange", "00")
                    param("orgId", orgId)
                    param("pageSize", "20")
                    // The value of platformName is read when the request is built, so later edits
                    // do not affect a request already started.
                    param("platformName", platformName.get())
                }, OperationRecordResponse::class.java)
            withContext(Dispatchers.Main) {
                val listDataState = ListState<OperationRecordBean>()
                listDataState.page = page
                // dismissLoading is called on both success and failure.
                dismissLoading()
                // On success listData is set to response.data exactly as received, which may be
                // null; on failure isSuccess becomes false and listData is left unset.
                if (response.isSuccessful) {
                    listDataState.listData = response.data
                } else {
                    listDataState.isSuccess = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                // The qualified this is needed because the local val listDataState shadows the
                // view model's LiveData of the same name.
                this@OperationRecordViewModel.listDataState.value = listDataState
            }
        }
    }

    /**
     * 获取下拉筛选框条件(下拉内容)
     */
    fun getQueryCondition(orgId: String?): MutableLiveData<OperationFilter> {
        // Each call returns its own LiveData; if the request fails it is never set and no toast is
        // shown, unlike getListData.
        val ret = MutableLiveData<OperationFilter>()
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                CoroutineHttp.getInstance().post<OperationFilterResponse>({
                    url("scan/qrcodeOperationLog/getQueryCondition")
                    param("orgId", orgId)
                    param("dataRange", "00")
                }, OperationFilterResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    ret.value = response.data
                }
            }
        }
        return ret
    }

}
