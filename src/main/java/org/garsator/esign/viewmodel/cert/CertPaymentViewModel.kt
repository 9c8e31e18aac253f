/*
 * Drives a certificate purchase flow: it loads certificate balances and sellable packages, checks
 * for an existing valid certificate before offering payment methods, estimates the resulting
 * expiry and creates a payment order. Each public method launches a coroutine on the IO dispatcher
 * and sends one or two requests through CoroutineHttp. It then switches to Main to publish the
 * result through LiveData or a plain field, or to toast the response header message. The private
 * loadPaymentClientList is reached only through getPlatformPeriod, either directly or from the
 * confirm dialog.
 */
package org.garsator.esign.viewmodel.cert

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import dialog.ImportantDialog
import org.garsator.esign.base.BaseViewModel
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.R
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.CertManagerResponse
import org.garsator.esign.model.bean.CertPackageListBean
import org.garsator.esign.model.bean.CertPackageResponse
import org.garsator.esign.model.bean.CommonResponse
import org.garsator.esign.model.bean.PaymentClientResponse
import org.garsator.esign.model.bean.PaymentOrderResponse
import org.garsator.esign.model.bean.PlatformPeriodResponse

class CertPaymentViewModel : BaseViewModel() {

    //预计有效期
    var predictCertPeriod: String = ""
    //支付方式列表
    val paymentClientList = MutableLiveData<Any>()
    //证书余额和套餐列表
    val certPaymentState = MutableLiveData<CertPaymentState>()


    /**
     * 获取支付方式列表
     */
    private fun loadPaymentClientList() {
        // Loading is shown here and hidden on Main after the response arrives, on both the success
        // and the failure path.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({ it.path("payment/listPayMethod") }, PaymentClientResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    // The data is posted as Any, so observers must cast it to whatever type
                    // PaymentClientResponse carries.
                    paymentClientList.value = response.data
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }
    }

    /**
     * 获取证书余额列表
     */
    private suspend fun getCertList(platformCode: String?): CertManagerResponse {
        // The request is wrapped in its own scope so it can run inside async in
        // getCertAndPackageList. The response is returned whether or not it succeeded, leaving the
        // checks to the caller.
        return coroutineScope {
            CoroutineHttp.getInstance().send({
                it.path("platform/listPlatformCert")
                it.param("platformCode", platformCode)
            }, CertManagerResponse::class.java)
        }
    }

    /**
     * 获取证书套餐列表
     */
    private suspend fun getPackageList(
        certType: String?,
        platformCode: String?,
        orgCode: String?
    ): CertPackageResponse {
        return coroutineScope {
            CoroutineHttp.getInstance().send({
                it.path("payment/listSellingPackage")
                it.param("certType", certType)
                it.param("platformCode", platformCode)
                it.param("orgCode", orgCode)
            }, CertPackageResponse::class.java)
        }
    }

    /**
     * Fetches certificate balances and packages concurrently and publishes both in one
     * CertPaymentState. Response success flags are not checked; only non-null, non-empty data is
     * copied.
     */
    fun getCertAndPackageList(
        certType: String,
        platformCode: String?,
        orgCode: String?
    ) {
        showLoading()
        // The state is created before launch and filled on the IO thread. It is handed to LiveData
        // only after both awaits, so observers never see it half filled.
        val state = CertPaymentState()
        viewModelScope.launch(Dispatchers.IO) {
            val certRes: Deferred<CertManagerResponse> =
                async { getCertList(platformCode) }
            val packageRes: Deferred<CertPackageResponse> =
                async { getPackageList(certType, platformCode, orgCode) }
            // Awaiting the certificates first does not serialize the requests: both async blocks
            // have already started, so the total wait is roughly the slower of the two.
            val certResponse = certRes.await()
            // If the state's certList is null or the response is empty, the list is left untouched
            // and the state is still published.
            certResponse.data?.takeIf { it.isNotEmpty() }?.let { state.certList?.addAll(it) }
            val packageListResponse = packageRes.await()
            packageListResponse.data?.takeIf { it.isNotEmpty() }
                ?.let { state.packageList?.addAll(it) }
            withContext(Dispatchers.Main) {
                dismissLoading()
                certPaymentState.value = state
            }
        }
    }

    /**
     * Gate before payment: if the platform reports an existing expiry date, the user is asked to
     * confirm. Otherwise, or when the response fails, payment methods load straight away.
     */
    fun getPlatformPeriod(
        certType: String,
        orgId: String,
        platformCode: String,
    ) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({
                    it.path("platform/getPlatformPeriod")
                    it.param("certType", certType)
                    it.param("orgId", orgId)
                    it.param("platformCode", platformCode)
                }, PlatformPeriodResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    if (!response.data.expireDate.isNullOrEmpty()) {
                        //已有生效证书，提示是否继续购买
                        dismissLoading()
                        val text = "当前已有生效的数字证书，\n" +
                                "有效期至：${response.data.expireDate}\n" +
                                "继续购买将延长有效期。\n" +
                                "注意：重复购买将覆盖当前认证，需重新认证，是否继续购买"
                        val spannableString = SpannableString(text)
                        // The warning sentence is always part of text because text is built from
                        // it, so indexOf cannot return -1 here.
                        val startIndex = text.indexOf("注意：重复购买将覆盖当前认证，需重新认证，是否继续购买")
                        val color = ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.text_red
                        )
                        // Colors only the final warning sentence red; EXCLUSIVE_EXCLUSIVE keeps
                        // text inserted at either edge uncolored.
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            startIndex,
                            startIndex + "注意：重复购买将覆盖当前认证，需重新认证，是否继续购买".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The dialog is built on the top activity as its context. No cancel action
                        // is passed, so payment methods load only through the sure button.
                        ImportantDialog.Builder(ActivityUtils.getTopActivity())
                            .setTitle("支付提示")
                            .setMessage(spannableString)
                            .setSureButton("继续购买") { loadPaymentClientList() }
                            .setCancelButton("取消购买")
                            .show()
                    } else {
                        loadPaymentClientList()
                    }
                } else {
                    loadPaymentClientList()
                }
            }
        }
    }


    /**
     * Each call returns a new LiveData that receives the order data only on success. On failure it
     * never emits, and the header message is toasted instead.
     */
    fun prePaymentCert(
        orgId: String,
        payPackage: CertPackageListBean?,
        payMethod: String?,
        cert: CertListBean?,
        certType: String,
        orgCode: String
    ): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({
                    it.path("payment/prePaymentCert")
                    it.param("orgId", orgId)
                    it.param("packageId", payPackage?.packageId)
                    it.param("payMethod", payMethod)
                    // The amount sent is the package's currentPrice as held on the client. With no
                    // package selected, both packageId and the amount are null.
                    it.param("paymentAmount", payPackage?.currentPrice)
                    it.param("certAlgorithm", cert?.certAlgorithm)
                    it.param("certCode", cert?.certCode)
                    it.param("certType", certType)
                    it.param("orgCode", orgCode)
                }, PaymentOrderResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    result.value = response.data
                } else {
                    ToastUtil.showShortToast(response.header?.msg)
                }
            }
        }

        return result
    }


    /**
     * The estimated expiry is stored in the plain predictCertPeriod field rather than in LiveData,
     * so nothing is notified and callers must read it after the request ends. No loading indicator
     * is shown.
     */
    fun predictCertPeriod(
        orgId: String,
        cert: CertListBean?,
        certPackage: CertPackageListBean?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance()
                .send({
                    it.path("payment/predictCertPeriod")
                    it.param("certAlgorithm", cert?.certAlgorithm)
                    it.param("certCode", cert?.certCode)
                    it.param("packageId", certPackage?.packageId)
                    it.param("orgId", orgId)
                }, CommonResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // Missing data or a missing expiry date yields an empty string; on a failed
                    // response the previous value is kept.
                    predictCertPeriod = response.data?.expireDate?:""
                }
            }
        }
    }
}
