/*
 * Fetches the certificates supported for a scanned request and splits them into available and
 * unavailable lists. getCertList builds its request from identity and qrCodeInfo, so both should
 * be set before calling it. Each call returns a fresh LiveData that the coroutine fills once on
 * the main thread.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.garsator.esign.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.CertManagerResponse
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanIdentityBean

class ScanAllCertViewModel : BaseViewModel() {


    /**
     * Read only when getCertList builds its request. A null object or field passes a null value to
     * param.
     */
    var identity: ScanIdentityBean? = null
    var qrCodeInfo: QrCodeInfo? = null

    /**
     * Nothing is cached, so callers must observe the returned instance.
     */
    fun getCertList(): MutableLiveData<ScanAllCertState> {
        val result = MutableLiveData<ScanAllCertState>()

        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.getInstance().post({
                url("certificate/listSupportCert")
                param("orgId", identity?.orgId)
                param("platformCode", qrCodeInfo?.platformCode)
                param("userNature", identity?.userNature)
            }, CertManagerResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    val certList = response.data
                    // An empty list is reported as a failure, the same as a failed response, with
                    // both lists empty.
                    if (!certList.isNullOrEmpty()) {
                        val availableCert = mutableListOf<CertListBean>()
                        val notAvailableCert = mutableListOf<CertListBean>()
                        certList.forEach {
                            // Putting the literal first keeps the check null-safe, so a null
                            // availableStatus goes to the unavailable list. Example: statuses
                            // "01", another value, "01" give two available and one unavailable.
                            if ("01" == it.availableStatus) {
                                availableCert.add(it)
                            } else {
                                notAvailableCert.add(it)
                            }
                        }
                        result.value = ScanAllCertState(availableCert, notAvailableCert, true)
                    } else {
                        result.value = ScanAllCertState(success = false)
                    }

                } else {
                    result.value = ScanAllCertState(success = false)
                }
            }
        }

        return result
    }
}
