/*
 * Loads an organization's details over HTTP and stores the full response in an observable field
 * for data binding. Success is signalled through the returned LiveData flag.
 */
package org.garsator.esign.viewmodel.org

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgInfoResponse

class OrgRegisterTypeSelectViewModel : BaseViewModel() {

    /**
     * Holds the whole OrgInfoResponse rather than only its data, and is set only after a
     * successful response with non-null data.
     */
    var orgInfo = ObservableField<OrgInfoResponse>()


    /**
     * 获取机构详情
     */
    fun getOrgDetail(orgId: String): MutableLiveData<Boolean> {
        val ldOrderInfo = DefaultBooleanLiveData()
        this.viewModelScope.launch(
            Dispatchers.IO
        ) {
            val response = CoroutineHttp.getInstance().send({
                it.path("org/detailOrgInfo")
                it.param("orgId", orgId)
            },
                OrgInfoResponse::class.java
            )
            withContext(
                Dispatchers.Main
            ) {
                dismissLoading()
                // Both conditions must hold. On failure or null data, nothing is assigned, so the
                // flag gets no new value and orgInfo keeps whatever it held before.
                if (response.isSuccessful && response.data != null) {
                    orgInfo.set(response)
                    ldOrderInfo.value = true
                }
            }
        }
        return ldOrderInfo
    }
}
