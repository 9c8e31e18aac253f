/*
 * Holds the form fields for an invoice title and sends add, edit and delete requests for it to the
 * server. Each request method shows a loading indicator, posts on the IO dispatcher through the
 * shared HTTP client, then switches to Main to dismiss the indicator and either set its returned
 * LiveData to true or toast the header message. A new LiveData is created per call, so callers
 * must observe each call's result.
 */
package org.garsator.esign.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import app.livedata.defaults.DefaultBooleanLiveData
import app.common.ToastUtil
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddInvoiceViewModel : BaseViewModel() {

    /**
     * These fields are read inside the coroutine when the request body is built, so the values at
     * send time are used, trimmed.
     */
    var title: StringObservableField = StringObservableField()
    var tax: StringObservableField = StringObservableField()
    var address: StringObservableField = StringObservableField()
    var phone: StringObservableField = StringObservableField()
    var bank: StringObservableField = StringObservableField()
    var account: StringObservableField = StringObservableField()

    /**
     * Returns at once. The result becomes true only on success; on failure this method never sets
     * it and the error is shown as a toast.
     */
    fun addInvoice(type: String): MutableLiveData<Boolean> {
        val result =
            DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(context = Dispatchers.IO) {
            val res = CoroutineHttp.getInstance().post({
                url("invoice/addTitle")
                param("drawType", type)
                param("invoiceTitle", title.get().trim())
                // Tax and bank details are only sent for the "00" draw type
                when (type) {
                    "00" -> {
                        // The tax number is uppercased before trimming, so " ab12 " is sent as
                        // "AB12".
                        param("taxNumber", tax.get().uppercase().trim())
                        param("registerAddress", address.get().trim())
                        param("linkPhone", phone.get().trim())
                        param("bankName", bank.get().trim())
                        param("bankAccount", account.get().trim())
                    }
                }
            }, HttpResponse::class.java)
            // LiveData.value may only be set on the main thread, and the toast is UI work, so both
            // happen after switching back from IO.
            withContext(Dispatchers.Main) {
                // Dismissed before the branch so the indicator clears on both success and failure.
                dismissLoading()
                if (res.isSuccessful) {
                    result.value = true
                } else {
                    ToastUtil.showShortToast(res.header?.msg)
                }
            }
        }
        return result
    }

    /**
     * Sends only the id as titleId; the form fields are not read.
     */
    fun delete(invoiceId: String): MutableLiveData<Boolean> {
        val result =
            DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(context = Dispatchers.IO) {
            val res = CoroutineHttp.getInstance().post({
                url("invoice/deleteTitle")
                param("titleId", invoiceId)
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (res.isSuccessful) {
                    result.value = true
                } else {
                    ToastUtil.showShortToast(res.header?.msg)
                }
            }
        }
        return result
    }

    /**
     * Same body as addInvoice plus titleId. For any type other than "00" only the title and type
     * are sent.
     */
    fun editInvoice(type: String, invoiceId: String): MutableLiveData<Boolean> {
        val result =
            DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(context = Dispatchers.IO) {
            val res = CoroutineHttp.getInstance().post({
                url("invoice/editTitle")
                param("titleId", invoiceId)
                param("drawType", type)
                param("invoiceTitle", title.get().trim())
                // Tax and bank details are only sent for the "00" draw type
                when (type) {
                    "00" -> {
                        param("taxNumber", tax.get().uppercase().trim())
                        param("registerAddress", address.get().trim())
                        param("linkPhone", phone.get().trim())
                        param("bankName", bank.get().trim())
                        param("bankAccount", account.get().trim())
                    }
                }
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (res.isSuccessful) {
                    result.value = true
                } else {
                    ToastUtil.showShortToast(res.header?.msg)
                }
            }
        }
        return result
    }
}
