/*
 * Runs the scan-to-decrypt confirmation flow. It polls the server for encrypted envelopes that
 * belong to the current user and matches each one to a supported certificate. It makes sure a
 * local encryption certificate exists, reissuing and installing one when it does not. It then
 * decrypts every envelope on the device and posts the results for each envelope back to the
 * server. envelopeList is the shared state: getEncryptEnvelope fills it, getCertList attaches
 * certInfo to its entries, and decryptEnvelope reads them, so the calls must run in that order.
 * Network calls run on Dispatchers.IO and results are applied on Dispatchers.Main.
 */
package org.garsator.esign.viewmodel.scan.confim

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import app.common.StringUtils2
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import app.ui.common.installEncryptCert
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.CertManagerResponse
import org.garsator.esign.model.bean.ScanDecryptEnvelopeListBean
import org.garsator.esign.model.bean.ScanDecryptEnvelopeResponse
import org.garsator.esign.model.bean.ScanDecryptedResult
import org.garsator.esign.model.bean.ScanWaitedSignResponse
import org.garsator.esign.model.bean.getCsr
import org.garsator.esign.ui.scan.confirm.ScanDecryptConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity
import org.garsator.esign.viewmodel.scan.ScanConfirmCertState
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel

class ScanDecryptConfirmViewModel : ScanConfirmViewModel() {


    /**
     * Envelopes kept for this user only, filled by getEncryptEnvelope through addAll, so a second
     * successful call appends to the entries already here rather than replacing them.
     */
    val envelopeList: MutableList<ScanDecryptEnvelopeListBean> = mutableListOf()
    /**
     * Business id taken from the envelope response and sent with setDecryptEnvelope;
     * setDecryptUser sends qrCodeInfo's businessId instead.
     */
    private var decryptBusinessId: String? = ""

    /**
     * Fetches the certificates the server supports for this org and platform and links each
     * envelope to one of them; onRefreshed gets true when the request succeeded, even if no
     * certificate matched, and false otherwise.
     */
    override fun getCertList(onRefreshed: ((Boolean) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.request({
                url("certificate/listSupportCert")
                param("orgId", identity?.orgId)
                param("platformCode", qrCodeInfo?.platformCode)
                param("userNature", identity?.userNature)
            }, CertManagerResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (response.isSuccessful) {
                    val data = response.data
                    if (!data.isNullOrEmpty()) {
                        val certList = arrayListOf<CertListBean>()
                        // Each envelope takes the first certificate with the same certCode and
                        // certAlgorithm that has a non-empty signCertSn, or null when there is
                        // none.
                        envelopeList.forEach {
                            val certInfo = response.data.firstOrNull { certListBean ->
                                it.certCode == certListBean.certCode
                                        && it.certAlgorithm == certListBean.certAlgorithm
                                        && !certListBean.signCertSn.isNullOrEmpty()
                            }
                            it.certInfo = certInfo
                            // certList is kept free of duplicates, so if envelopes A and B both
                            // match certificate X, certList becomes [X] and both entries point at
                            // X.
                            if (it.certInfo != null && !certList.contains(it.certInfo)) {
                                certList.add(it.certInfo!!)
                                // The local scap certificate is looked up only when a certificate
                                // is first added; later envelopes that share it reuse the same
                                // object, so they see the scapCert already set.
                                it.certInfo!!.scapCert = scap?.certificates?.firstOrNull { scapCert ->
                                    scapCert.serialNumber == it.certInfo?.encryptCertSn
                                }
                            }
                        }
                        // The first matched certificate becomes the default selection used by
                        // prepareCert and reissueCertificate.
                        cert = certList.firstOrNull()
                        scanConfirmCertState.value = ScanConfirmCertState(certList)
                        onRefreshed?.invoke(true)
                    } else {
                        // An empty server list clears both the shown state and the selection but
                        // still counts as a successful refresh.
                        scanConfirmCertState.value = ScanConfirmCertState()
                        cert = null
                        onRefreshed?.invoke(true)
                    }
                } else {
                    onRefreshed?.invoke(false)
                    // Failure is treated as fatal: confirming the dialog closes both the identity
                    // and confirm screens.
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示").setMessage(response.header?.msg).setSureButton("确定") {
                        ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                        ActivityUtils.finishActivity(ScanDecryptConfirmActivity::class.java)
                    }.show2()
                }
            }
        }
    }

    /**
     * Polls up to 20 times and returns LiveData that is set to true once envelopes for this user
     * arrive; on failure it is never set, and a dialog is shown instead.
     */
    fun getEncryptEnvelope(): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 0..19) {
                val response = CoroutineHttp.instance.request({
                    url("scan/getEncryptEnvelope")
                    param("groupId", qrCodeInfo?.groupId)
                }, ScanDecryptEnvelopeResponse::class.java)
                val data = response.data
                // A response counts only when it is successful and its envelope list is non-empty;
                // anything else falls through to the delay and the next attempt.
                if (response.isSuccessful && data?.envelopeDetailList?.isNotEmpty() == true) {
                    decryptBusinessId = data.businessId
                    // Only envelopes whose idNumberHash matches the logged-in user's are kept, so
                    // a non-empty response can still leave the list empty.
                    envelopeList.addAll(data.envelopeDetailList.filter {
                        it.idNumberHash == ViewModelAccess.getAppViewModel().userInfo?.value?.idNumberHash
                    })
                    if (envelopeList.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            result.value = true
                        }
                    } else {
                        getEncryptEnvelopFailed()
                    }
                    // The first non-empty response ends polling whether or not any envelope
                    // matched the user.
                    return@launch
                }
                // Waits 4 s after every unusable response, including the last one, so the failure
                // dialog appears after about 20 × 4 s = 80 s of waiting.
                delay(4000)
            }
            getEncryptEnvelopFailed()
        }
        return result
    }

    /**
     * Reissues an encryption certificate when the selected one has no matching local certificate;
     * otherwise it signals the next step through doActionByQrcodeInfoState.
     */
    override fun prepareCert() {
        if (cert?.scapCert == null) {
            reissueCertificate()
        } else {
            doActionByQrcodeInfoState.value = true
        }
    }

    /**
     * Builds a CSR from the selected certificate, asks the server to reissue, and installs the
     * result locally; ensureCertAuthenticated must pass first or nothing happens.
     */
    override fun reissueCertificate() {
        if (ensureCertAuthenticated("00")) {
            // Work only starts inside the getCsr callback, which receives the CSR as it; if cert
            // is null, nothing is requested.
            cert?.getCsr(scap, {
                showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    val response = CoroutineHttp.instance.request({
                        url("certificate/reissueCertificate")
                        param("csr", it)
                        param("signCertSn", cert?.signCertSn)
                        param("platformCode", qrCodeInfo?.platformCode)
                    }, CertInstallResponse::class.java)
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                        val data = response.data
                        if (response.isSuccessful && data != null) {
                            // On install success, scapCert is set and prepareCert is called again,
                            // which now takes its else branch, so the reissue is not repeated.
                            scap?.let { scap ->
                                scap.installEncryptCert(info = data, installSuccessBack = {
                                    cert?.scapCert = it
                                    prepareCert()
                                })
                            }
                        } else {
                            ToastUtil.showShortToast(response.header?.msg)
                        }
                    }
                }
            })
        }
    }

    /**
     * Registers the current user as the decryptor for this business and group; on success the
     * loading indicator is left showing, and only the failure path dismisses it.
     */
    fun setDecryptUser(): LiveData<Boolean> {
        val result = DefaultBooleanLiveData()
        showLoading("正在获取解密信息")
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineHttp.instance.request({
                url("scan/setDecryptUser")
                param("businessId", qrCodeInfo?.businessId)
                param("businessType", qrCodeInfo?.businessType)
                param("orgId", identity?.orgId)
                param("userNature", identity?.userNature)
                param("groupId", qrCodeInfo?.groupId)
            }, CertInstallResponse::class.java)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    result.value = true
                } else {
                    dismissLoading()
                    ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示").setMessage(response.header?.msg).setSureButton("确定") {
                        ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                        ActivityUtils.finishActivity(ScanDecryptConfirmActivity::class.java)
                    }.show2()
                }
            }
        }
        return result
    }

    /**
     * Decrypts every envelope locally and reports each result; when error is true, the request is
     * still sent, but its outcome is ignored and the user is sent straight back to the confirm
     * screen.
     */
    fun decryptEnvelope(error: Boolean) {
        if (!error) {
            showLoading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO because each envelope is decrypted through scap before the upload; one
            // result is produced per envelope, in list order.
            val envelopeInfoStrings = envelopeList.map {
                decryptEnvelopeMessage(it, ScanDecryptedResult(certAlgorithm = it.certAlgorithm, certCode = it.certCode, encryptCertSn = it.encryptCertSn, envelopeIndex = it.envelopeIndex, idNumberHash = it.idNumberHash))
            }
            val response = CoroutineHttp.instance.request({
                url("scan/setDecryptEnvelope")
                param("businessId", decryptBusinessId)
                param("orgId", identity?.orgId)
                param("envelopeList", Gson().toJson(envelopeInfoStrings))
                param("groupId", qrCodeInfo?.groupId)
                param("userNature", identity?.userNature)
            }, ScanWaitedSignResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // error skips both the loading indicator at the start and any look at the
                // response.
                if (error) {
                    //解密失败返回到确认页面
                    ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                    ActivityUtils.finishToActivity(ScanDecryptConfirmActivity::class.java, true)
                } else {
                    if (response.isSuccessful) {
                        // Success shows the server message as the title and, once confirmed,
                        // returns to the confirm screen instead of closing it.
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle(response.header?.msg).setMessage("请前往交易平台查看解密结果").setSureButton("确定") {
                            ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                            ActivityUtils.finishToActivity(ScanDecryptConfirmActivity::class.java, true)
                        }.show2()
                    } else {
                        ToastUtil.showShortToast(response.header?.msg)
                    }
                }
            }
        }
    }

    /**
     * Fills decryptStatus in the given result and returns it: "-3" when the envelope is for
     * another user, "-2" when no local certificate is linked, "-1" when decryption throws, and "0"
     * with decryptData on success.
     */
    private fun decryptEnvelopeMessage(scanDecryptEnvelopeListBean: ScanDecryptEnvelopeListBean, value: ScanDecryptedResult): ScanDecryptedResult {
        val idNumberHash = scanDecryptEnvelopeListBean.idNumberHash
        // Checked again because the user in the app view model may differ from the one used when
        // filtering at fetch time.
        if (idNumberHash != ViewModelAccess.getAppViewModel().userInfo?.value?.idNumberHash) {
            value.decryptStatus = "-3"
            return value
        }
        if (scanDecryptEnvelopeListBean.certInfo?.scapCert != null) {
            try {
                val decryptMessage: ByteArray = scap!!.envelopeDecryptMessage(StringUtils2.instance.getUserIdMd5(), scanDecryptEnvelopeListBean.encryptData, scanDecryptEnvelopeListBean.certInfo!!.scapCert)
                // The decrypted bytes are turned into a String with the platform default charset.
                value.decryptData = String(decryptMessage)
                value.decryptStatus = "0"
                return value
            } catch (e: Exception) {
                value.decryptStatus = "-1"
                return value
            }
        } else {
            value.decryptStatus = "-2"
            return value
        }
    }

}

/**
 * 获取解密信封失败
 */
suspend fun ScanDecryptConfirmViewModel.getEncryptEnvelopFailed() {
    // Suspend extension so it can be called from the IO polling loop; it switches to Main itself
    // before touching the UI, and confirming the dialog closes both screens.
    withContext(Dispatchers.Main) {
        dismissLoading()
        val activity = ActivityUtils.getTopActivity()
        ConfirmDialog.Builder(activity)
            .setTitle("获取解密信封失败")
            .setMessage("未获取到解密信息，可能是由于身份信息不一致或标段信息过多导致")
            .setSureButton("确定") {
                ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                ActivityUtils.finishActivity(ScanDecryptConfirmActivity::class.java)
            }.show2()
    }
}
