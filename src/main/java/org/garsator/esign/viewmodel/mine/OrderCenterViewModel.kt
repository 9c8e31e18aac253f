/*
 * Loads a paged order list and a single order's invoice detail over HTTP. Each request runs on the
 * IO dispatcher, then switches to Main before touching loading UI, dialogs or LiveData. List pages
 * go into a ListState posted to listDataState, so one observer sees every page. Invoice detail
 * goes into a new LiveData per call, which is set only on success; failures show a dialog or toast
 * instead.
 */
package org.garsator.esign.viewmodel.mine

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.ToastUtil
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.InvoiceDetailResponse
import org.garsator.esign.model.bean.OrderCenterResponse
import org.garsator.esign.model.bean.OrderCenterBean

class OrderCenterViewModel : BaseListViewModel() {



    //获取发票详细信息
    data class invoiceDataUiState(
        var result: Boolean = false,
        var invoice:InvoiceDetailResponse ?= null,
    )

    /**
     * Each call returns its own LiveData, so the caller must observe that instance. On failure no
     * value is ever posted to it.
     */
    fun getInvoiceDetail(orderId: String): MutableLiveData<invoiceDataUiState> {
        val data = MutableLiveData<invoiceDataUiState>()
        showLoading("")
        viewModelScope.launch(Dispatchers.IO){
            val response = CoroutineHttp.getInstance().send({
                it.run {
                    url("invoice/getInvoiceDetail")
                    param("orderId",orderId)
                }
            }, InvoiceDetailResponse::class.java)

            withContext(Dispatchers.Main){
                dismissLoading()
                if(response.isSuccessful){
                    // The whole response object is stored as the invoice.
                    val uiState = invoiceDataUiState(true,  response)
                    data.value  = uiState
                }else{
                    var resultResponse = response
                    // The dialog attaches to whichever activity is on top when the response
                    // arrives.
                    val activity: Activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity).setTitle("提示")
                        .setMessage(resultResponse.header?.msg)
                        .setSureButton("确定")
                        .show2()
                }
            }
        }
        return data
    }

    /**
     * 获取数据
     */
    fun getListData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({
                    it.url("payment/pageCertOrder")
                    // The page number is sent as a string, with a fixed page size of 20.
                    it.param("currentPage",page.toString())
                    it.param("pageSize","20")
                }, OrderCenterResponse::class.java)

            withContext(Dispatchers.Main) {
                var uiState = ListState<OrderCenterBean>()
                uiState.setPage(page)
                // This runs even though this method never calls showLoading.
                dismissLoading()
                if(response.isSuccessful){
                    uiState.setData(response.data)
                }else{
                    uiState.setSuccess(false)
                    val resultResponse = response
                    ToastUtil.showShortToast(resultResponse.header?.msg)
                }
                // The state is posted on both outcomes, with success false on failure, so
                // observers get a value for every request.
                listDataState.value = uiState
            }
        }
    }
}
