/*
 * Submits an invoice request for an order, either as a first draw or as a redraw, using the seven
 * bound form fields as input. Each call shows a loading indicator, builds the request on a
 * background dispatcher, then switches to the main thread to close the indicator. Success is
 * reported only by setting the returned LiveData to true. A failure instead shows the server
 * message in a confirm dialog over the top activity.
 */
package org.garsator.esign.viewmodel.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.defaults.DefaultBooleanLiveData
import org.garsator.esign.databind.StringObservableField
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.http.HttpResponse

class IssueInvoiceViewModel : BaseViewModel() {

    /**
     * These fields are bound to the form, and every one is trimmed when a request is built, so
     * surrounding spaces typed by the user are not sent.
     */
    var title = StringObservableField()

    var tax = StringObservableField()

    var address = StringObservableField()

    var phone = StringObservableField()

    var bank = StringObservableField()

    var account = StringObservableField()

    var email = StringObservableField()

    fun issue(
        orderId: String,
        money: String,
        type: String,
        invoiceType: String
    ): LiveData<Boolean> {
        // A fresh LiveData is made for each call, so each caller observes only its own submission,
        // and it is left unset when the request fails.
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.Default) {
            val response = CoroutineHttp.getInstance().send({
                it.url = "invoice/draw"
                it.addParam("orderId", orderId)
                it.addParam("invoiceAmount", money)
                it.addParam("drawType", type)
                it.addParam("invoiceNature", invoiceType)
                // Title and email are sent for every draw type. For example, type "01" sends only
                // orderId, amount, type, nature, title and email.
                it.addParam("invoiceTitle", title.get().trim())
                // Tax and bank details are only sent for draw type "00"
                if ("00" == type) {
                    // The tax number is upper-cased as well as trimmed, so " ab12 " is sent as
                    // "AB12".
                    it.addParam("taxNumber", tax.get().uppercase().trim())
                    it.addParam("registerAddress", address.get().trim())
                    it.addParam("linkPhone", phone.get().trim())
                    it.addParam("bankName", bank.get().trim())
                    it.addParam("bankAccount", account.get().trim())
                }
                it.addParam("email", email.get().trim())
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = true
                } else {
                    // The dialog attaches to whatever activity is on top when the response
                    // arrives, which need not be the one that called this method.
                    val activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show()
                }
            }
        }
        // This is returned at once, before the request finishes, and observers later receive true
        // only on success.
        return result
    }

    /**
     * This uses the same request body and result handling as issue, but sends to the redraw
     * endpoint.
     */
    fun reDraw(
        orderId: String,
        money: String,
        type: String,
        invoiceType: String
    ): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("加载中")
        viewModelScope.launch(Dispatchers.Default) {
            val response = CoroutineHttp.getInstance().send({
                it.url = "invoice/reDraw"
                it.addParam("orderId", orderId)
                it.addParam("invoiceAmount", money)
                it.addParam("drawType", type)
                it.addParam("invoiceNature", invoiceType)
                it.addParam("invoiceTitle", title.get().trim())
                // Tax and bank details are only sent for draw type "00"
                if ("00" == type) {
                    it.addParam("taxNumber", tax.get().uppercase().trim())
                    it.addParam("registerAddress", address.get().trim())
                    it.addParam("linkPhone", phone.get().trim())
                    it.addParam("bankName", bank.get().trim())
                    it.addParam("bankAccount", account.get().trim())
                }
                it.addParam("email", email.get().trim())
            }, HttpResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = true
                } else {
                    val activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(response.header?.msg)
                        .setSureButton("确定")
                        .show()
                }
            }
        }
        return result
    }
}
