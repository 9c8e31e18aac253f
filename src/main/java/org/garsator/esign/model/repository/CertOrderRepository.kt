/*
 * Sends certificate-order requests through the shared CoroutineHttp instance, running each on the
 * IO dispatcher whatever the caller's thread. applyCert builds an order from a certificate list
 * entry plus identity and operation arguments, and getOrderDetail fetches an order by its serial;
 * both parse the reply as CertApplyResponse.
 */
package org.garsator.esign.model.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertApplyResponse
import org.garsator.esign.model.bean.CertListBean

object CertOrderRepository {
    /**
     * 调用接口申请证书
     */
    suspend fun applyCert(bean: CertListBean?, idType: String?, id: String?, operationType: String?): CertApplyResponse = withContext(Dispatchers.IO) {
        // A null bean turns certAlgorithm, certCode, orderId and signCertSn into null params.
        return@withContext CoroutineHttp.getInstance().send({ requestBuilder ->
            requestBuilder.url("certificate/certOrder/apply")
            requestBuilder.param("carrierType", "MOBILE_DEVICE")
            requestBuilder.param("certAlgorithm", bean?.certAlgorithm)
            requestBuilder.param("certCode", bean?.certCode)
            requestBuilder.param("certType", idType)
            requestBuilder.param("orgId", id)
            requestBuilder.param("orderId", bean?.orderId)
            requestBuilder.param("signCertSn", bean?.signCertSn)
            // The callback URL is fixed rather than taken from the caller.
            requestBuilder.param("returnUrl", "https://auth-callback.example/auth/callback?result=01")
            requestBuilder.param("operationType", operationType)
        }, CertApplyResponse::class.java)
    }



    suspend fun getOrderDetail(orderSn: String?): CertApplyResponse = withContext(Dispatchers.IO) {
        return@withContext CoroutineHttp.getInstance().send(
            { requestBuilder ->
                requestBuilder.url("certificate/certOrder/getOrderDetail")
                // orderSn is passed through even when null.
                requestBuilder.param("orderSn", orderSn)
            }, CertApplyResponse::class.java
        )
    }

}
