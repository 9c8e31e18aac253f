/*
 * Fetches one organisation's details by posting its id to org/detailOrgInfo, running the request
 * on the IO dispatcher. The result comes back on the main thread through LiveData.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgInfoResponse

class OrgInfoViewModel : BaseViewModel() {
    fun getOrgDetail(orgId: String): MutableLiveData<OrgInfoBean> {
        // This is returned at once and filled in later. A failed response or null data leaves it
        // unset, so observers receive nothing.
        val orgInfo = MutableLiveData<OrgInfoBean>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                path("org/detailOrgInfo")
                param("orgId", orgId)
            }, OrgInfoResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && response.data != null) {
                    orgInfo.value = response.data!!
                }
            }
        }
        return orgInfo
    }
}
