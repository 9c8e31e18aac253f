/*
 * Fetches a bank list from the server filtered by the search text, keeps the last successful
 * result as a local cache, and publishes list states through bankViewData. getBankList refreshes
 * the cache over the network. searchBankName and showTotalBankList only re-filter or replay that
 * cache on the calling thread, so they show nothing until a fetch has succeeded.
 */
package org.garsator.esign.viewmodel.org

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.OrgBankBean
import org.garsator.esign.model.bean.OrgBankResponse
import app.common.ToastUtil

class OrgSelectBankViewModel : BaseViewModel() {
    var searchName: StringObservableField = StringObservableField()
    var bankViewData = MutableLiveData<bankDataUiState>()
    /**
     * Holds the last successful server result and is replaced wholesale on each successful fetch.
     */
    var bankTotal: MutableList<OrgBankBean> = mutableListOf()

    fun getBankList() {
        // An empty, non-success state is posted first so observers drop the old list while the
        // request is in flight.
        bankViewData.setValue(bankDataUiState(isSuccess = false, bankList = listOf()))
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().send<OrgBankResponse>(
                { builder ->
                    builder.setUrl("org/getBankList")
                    builder.addParam(
                        "bankName",
                        searchName.get()
                    )
                }, OrgBankResponse::class.java)
            // Results go back to Main because setValue must run on the main thread.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    bankTotal.clear()
                    bankTotal.addAll(response.data)
                    bankViewData.setValue(
                        bankDataUiState(
                            isSuccess = true,
                            bankList = response.data
                        )
                    )

                } else {
                    val header = response.header
                    ToastUtil.showShortToast(header?.msg)
                }
            }
        }
    }

    fun searchBankName() {
        val searchBankList: MutableList<OrgBankBean> = mutableListOf()
        bankTotal.forEach {
            // This is a case-sensitive substring match on the cached names: "Trust" keeps "City
            // Trust Bank" but not "city trust bank". A null bankName throws here.
            if (it.bankName!!.contains(searchName.get())) {
                searchBankList.add(it)
            }
        }

        bankViewData.setValue(
            bankDataUiState(
                isSuccess = true,
                bankList = searchBankList
            )
        )
    }

    fun showTotalBankList(){
        // This posts the cache list object itself, not a copy, so a later successful fetch that
        // clears and refills bankTotal also changes this list.
        bankViewData.setValue(
            bankDataUiState(
                isSuccess = true,
                bankList = bankTotal
            )
        )
    }

}
