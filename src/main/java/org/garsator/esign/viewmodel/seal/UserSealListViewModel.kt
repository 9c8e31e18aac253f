/*
 * Loads the user's seal list with a single POST and publishes the outcome as a ListState on the
 * inherited listDataState.
 */
package org.garsator.esign.viewmodel.seal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.ListState
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.SealManageResponse
import org.garsator.esign.model.bean.SealListBean
import app.common.ToastUtil

class UserSealListViewModel : SealListViewModel() {

    fun getListData(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.post<SealManageResponse> {
                path("seal/listSeal")
                param("belongType", "01")
            }
            withContext(Dispatchers.Main) {
                // A fresh ListState is built for each response: on success it carries the data, on
                // failure only its success flag is cleared and the server message is shown.
                val state = ListState<SealListBean>()
                dismissLoading()
                if (response.isSuccessful) {
                    state.setData(response.data)
                } else {
                    state.setSuccess(false)
                    ToastUtil.showShortToast(response.header?.msg)
                }
                // Posted on both outcomes, so each call yields exactly one state for observers.
                listDataState.postValue(state)
            }
        }
    }
}
