/*
 * Fetches an organization's seals with a POST on the IO dispatcher, then switches to the main
 * thread to build a ListState and publish it through the inherited listDataState.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SealManageResponse

class OrgSealListViewModel: SealListViewModel() {
    fun getListData(orgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                url("seal/listSeal")
                this.param("orgId", orgId)
                // The belongType filter is fixed here, so only orgId changes between calls.
                this.param("belongType", "00")
            }, SealManageResponse::class.java)
            withContext(Dispatchers.Main) {
                val state = ListState()
                dismissLoading()
                // On failure the header message goes both into the state and into a toast, and a
                // missing header leaves an empty message in the state.
                if (!result.isSuccessful) {
                    state.setSuccess(false)
                    state.setMessage(result.getHeader()?.msg ?: "")
                    ToastUtil.showShortToast(result.getHeader()?.msg)
                } else {
                    state.setData(result.data)
                }
                // Both branches reach this line, so every completed request pushes exactly one
                // state to observers.
                listDataState.setValue(state)
            }
        }
    }
}
