/*
 * Loads the certified organisation list on an IO coroutine and publishes it as a ListState on the
 * main thread. Before publishing, it marks the entry whose orgId equals selectOrgId as selected,
 * so a list can reopen with the current choice highlighted. Failures publish success false and
 * toast the header message.
 */
package org.garsator.esign.viewmodel.pub

import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgListResponse
import app.common.ToastUtil

class SelectOrgViewModel : BaseListViewModel() {

    /**
     * Must be set before getListData runs, because matching happens only when the response
     * arrives.
     */
    var selectOrgId: String = ""

    fun getListData() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("org/listCertifiedOrg")
            }, OrgListResponse::class.java)
            withContext(Dispatchers.Main) {
                val state = ListState()
                dismissLoading()
                if (response.isSuccessful) {
                    val orgList = response.data
                    // This loop only sets flags and never clears them, and every entry with a
                    // matching id is marked. Example: with selectOrgId "A" and orgs A and B, A
                    // becomes selected and B keeps its value from the response.
                    orgList.forEach {
                        if (it.orgId == selectOrgId) {
                            it.selected = true
                        }
                    }
                    state.data = orgList
                } else {
                    state.success = false
                    ToastUtil.showShortToast(response.header?.msg)
                }
                listDataState.value = state
            }
        }
    }
}
