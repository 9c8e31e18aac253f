/*
 * Asks the server for the certificates an organisation supports and publishes the outcome as a
 * ListState in the inherited list state. The request runs on the IO dispatcher; the code then
 * switches to Main to dismiss the loading indicator and set the state, so observers see the update
 * on the main thread.
 */
package org.garsator.esign.viewmodel.cert

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertManagerResponse

class OrgCertListViewModel : CertListViewModel() {

    /**
     * userNature：01 -- 个人 00 -- 机构
     */
    fun getListData(orgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                setUrl("certificate/listSupportCert")
                addParam("orgId", orgId)
                addParam("userNature", "00")
            }, CertManagerResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()

                val ld = ListState().apply {
                    // Only the failure branch sets success to false; on success the flag keeps
                    // whatever default ListState gives it.
                    if (result.isSuccessful) {
                        listData = result.data
                    } else {
                        success = false
                        // A null header or msg leaves message as an empty string, while the toast
                        // still gets the raw, possibly null, msg.
                        message = result.header?.msg ?: ""
                        ToastUtil.showShortToast(result.header?.msg)
                    }
                }
                // A new ListState replaces the value after every request, whether it succeeded or
                // failed.
                getListDataState().value = ld
            }
        }
    }
}
