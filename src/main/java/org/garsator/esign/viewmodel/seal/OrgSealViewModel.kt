/*
 * Holds the organization picked in the UI and asks the server for a seal check message for a given
 * organization. checkSealFlag returns a new LiveData at once and fills it later from a coroutine
 * that sends the POST on IO and reads the reply on the main thread.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import org.garsator.esign.base.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CommonResponse
import org.garsator.esign.model.bean.OrgInfoBean

class OrgSealViewModel: BaseViewModel() {
    /**
     * The type is nullable, so observers must handle a null organization.
     */
    val selectedOrg = MutableLiveData<OrgInfoBean?>()

    fun checkSealFlag(orgId: String): MutableLiveData<String> {
        val data: MutableLiveData<String> = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                url("seal/checkSealFlag")
                this.param("orgId", orgId)
            }, CommonResponse::class.java)
            withContext(Dispatchers.Main) {
                val state = ListState()
                dismissLoading()
                // Only a successful reply with a non-null body emits anything; otherwise the
                // returned LiveData gets no value, and callers see no update rather than an error.
                if (result.isSuccessful) {
                    if (result.data != null) {
                        // A null checkMsg is sent on as an empty string.
                        data.postValue(result.data?.checkMsg ?: "")
                    }
                }
            }
        }
        return  data
    }
}
