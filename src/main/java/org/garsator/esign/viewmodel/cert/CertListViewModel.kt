/*
 * Gets a certification URL for a certificate shown in a list. It either resumes an existing order
 * or applies for a new one through CertOrderRepository, on the IO dispatcher. The URL is delivered
 * through a fresh live data per call, and failures are reported by toast. Subclasses supply the
 * rest, and they can track the certificate currently being authenticated in authenticatingCert.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.repository.CertOrderRepository

abstract class CertListViewModel : BaseListViewModel() {

    //当前正在认证中的证书
    var authenticatingCert: CertListBean? = null

    /**
     * The returned live data receives a value only when a non-blank URL arrives, and on any
     * failure it is never set.
     */
    fun applyCert(
        cert: CertListBean,
        certType: String,
        orgId: String?,
        installType: String
    ): MutableLiveData<String> {
        val returnData = MutableLiveData<String>()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.IO) {
            // The order is resumed only when the operation type matches installType, the status is
            // "FILLING" and orderSn is non-null; a FILLING cert with a null orderSn applies again.
            val applyResult =
                if (cert.operationType == installType && (cert.orderStatus == "FILLING") && cert.orderSn != null) {
                    CertOrderRepository.getOrderDetail(cert.orderSn ?: "")
                } else {
                    CertOrderRepository.applyCert(cert, certType, orgId, installType)
                }
            withContext(Dispatchers.Main) {
                dismissLoading()
                // A successful response whose URL is null or blank is handled as a failure.
                if (applyResult.isSuccessful && applyResult.data?.certificationUrl != null && applyResult.data?.certificationUrl?.isNotBlank() == true) {
                    returnData.value = applyResult.data?.certificationUrl
                } else {
                    // A null or blank server message is replaced by the fixed retry text.
                    ToastUtil.showShortToast(
                        applyResult.header?.msg?.ifBlank { "认证地址获取失败，请重试" }
                            ?: "认证地址获取失败，请重试"
                    )
                }
            }
        }
        return returnData
    }
}
