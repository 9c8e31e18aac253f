/*
 * Looks up platform information by code and publishes it through LiveData. The request runs on the
 * IO dispatcher, and the result is set on Main. No loading indicator or toast is used.
 */
package org.garsator.esign.viewmodel.pub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.PlatformInfo
import org.garsator.esign.model.bean.PlatformResponse

class PlatformViewModel : BaseViewModel() {

    /**
     * The code may be null and is passed to the request as it is. A failed call or a null data
     * field leaves the LiveData unset, so the caller sees nothing.
     */
    fun getPlatformInfo(code: String?): MutableLiveData<PlatformInfo> {
        val liveData = MutableLiveData<PlatformInfo>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("platform/getPlatform")
                param("platformCode", code)
            }, PlatformResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful && response.data != null) {
                    liveData.value = response.data!!
                }
            }
        }
        return liveData
    }

}
