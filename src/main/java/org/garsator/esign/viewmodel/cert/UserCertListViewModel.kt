/*
 * Asks for the supported certificate list with user nature "01" and no organisation id, then
 * publishes the result as a ListState. The call runs on IO, and the loading indicator is dismissed
 * and the state set on Main.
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

class UserCertListViewModel : CertListViewModel() {

    fun getListData(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                setUrl("certificate/listSupportCert")
                addParam("userNature", "01")
            }, CertManagerResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()

                val ld = ListState().apply {
                    if (result.isSuccessful) {
                        listData = result.data
                    } else {
                        // On failure the list is left unset, and the server's message is both
                        // stored and toasted.
                        success = false
                        message = result.header?.msg ?: ""
                        ToastUtil.showShortToast(result.header?.msg)
                    }
                }
                // The state is replaced on every call, so an observer gets each success and each
                // failure.
                getListDataState().value = ld
            }
        }
    }
}
