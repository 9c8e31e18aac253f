/*
 * Loads the users a scanned QR code can be matched with. getListData posts the code's businessId
 * and groupId to scan/listOptionalUser on the IO dispatcher. It then switches to Main to hide
 * loading and publish a ListState through the inherited listDataState. A successful response is
 * filtered before publishing; a failed one keeps the header message and shows it as a toast.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.model.bean.ScanIdentityResponse

class ScanUserListViewModel : BaseListViewModel() {
    fun getListData(qrCodeInfo: QrCodeInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonResponse = CoroutineHttp.getInstance().send({ builder ->
                builder.url("scan/listOptionalUser")
                builder.param("businessId", qrCodeInfo.businessId)
                builder.param("groupId", qrCodeInfo.groupId)
            }, ScanIdentityResponse::class.java)

            withContext(Dispatchers.Main) {
                dismissLoading()
                val listUiState = ListState<ScanIdentityBean>()
                if (jsonResponse.isSuccessful && jsonResponse.data != null) {
                    val filtetred = jsonResponse.data!!.toMutableList()
                    // Drops every entry whose userNature equals "00"; toMutableList makes a new
                    // list, so jsonResponse.data itself is left unchanged.
                    filtetred.removeIf { it.userNature == "00" }
                    listUiState.setList(filtetred)
                } else {
                    listUiState.setSuccess(false)
                    // Uses an empty message when the header or its msg is null, while the toast
                    // below receives the raw nullable value.
                    listUiState.setMessage(jsonResponse.header?.msg ?: "")
                    ToastUtil.showShortToast(jsonResponse.header?.msg)
                }

                listDataState.value = listUiState
            }
        }
    }

}
