/*
 * Base for seal list screens that adds seal deletion to BaseListViewModel's list handling.
 * deleteSeal shows loading, sends the removal on IO, then on the main thread hides loading, shows
 * the server message and reports success through the LiveData it returned.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import org.garsator.esign.base.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse

abstract class SealListViewModel : BaseListViewModel() {
    //共用delete逻辑
    fun deleteSeal(sealId: String?): MutableLiveData<Boolean> {
        showLoading()
        // Each call gets its own LiveData, so one delete's observers are not fired by another, and
        // it is only ever set to true.
        val delResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = CoroutineHttp.getInstance().post({
                url("seal/removeSeal")
                this.param("sealId", sealId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // The server message is shown for success and failure alike.
                ToastUtil.showShortToast(result.getHeader()?.msg)
                if (result.isSuccessful) {
                    delResult.value = true
                }
            }
        }

        return delResult
    }
}
