package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cert.dialog.CertAuthAuditingDialog
import app.cert.dialog.CertIdentityVerificationDialog
import app.common.ToastUtil
import app.livedata.defaults.DefaultBooleanLiveData
import app.ui.common.installSignCert
import androidx.core.content.ContextCompat
import org.garsator.esign.base.BaseViewModel
import cfca.mobile.scap.CFCACertificate
import cfca.mobile.scap.SCAP
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.R
import org.garsator.esign.http.CoroutineHttp
import org.garsator.esign.model.bean.CertInstallInfo
import org.garsator.esign.model.bean.CertInstallResponse
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.CertManagerResponse
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanAuthorizationBean
import org.garsator.esign.model.bean.ScanAuthorizationResponse
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.model.bean.getCsr
import org.garsator.esign.model.bean.getKeyLength
import org.garsator.esign.model.bean.isNeedChange
import org.garsator.esign.model.bean.isNeedDelay

/**
 * Holds one selected certificate in cert and moves it through a chain: a CSR from getCsr, a POST,
 * a local install, then installCertSuccess, which calls prepareCert again. The chain ends when
 * prepareCert finds a local scapCert with no pending change or delay and sets
 * doActionByQrcodeInfoState to true.
 */
abstract class ScanConfirmViewModel : BaseViewModel() {

    /**
     * Local certificate store. getCertList matches its certificates by serial number, and every
     * issue flow hands it to getCsr and installSignCert. If it is null, a successful issue
     * response installs nothing and shows no message.
     */
    var scap: SCAP? = null
    /**
     * Supplies platformCode to every request. It is read with ?., so a null value sends a null
     * param, and it should be set before getCertList runs.
     */
    var qrCodeInfo: QrCodeInfo? = null
    /**
     * Supplies orgId and userNature (sent as certType by downloadCertificate); a null value sends
     * null params.
     */
    var identity: ScanIdentityBean? = null
    /**
     * The only selected certificate. Each flow reads it again when its request is built and when
     * its response arrives, so a refresh in between changes which object the response is written
     * into.
     */
    var cert: CertListBean? = null

    /** 是否需要在认证通过后刷新证书列表 */
    var refreshCertAfterAuthentication = false

    /** 认证中的证书 */
    var authenticatingCert: CertListBean? = null

    /** 认证通过后是否需要回到证书准备流程继续处理 authenticatingCert */
    var resumePrepareCertAfterAuthentication = false

    val certAuthUrl: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * getCertList publishes either a single-element list or an empty state here; a failed refresh
     * leaves any earlier value in place.
     */
    val scanConfirmCertState: MutableLiveData<ScanConfirmCertState> = MutableLiveData<ScanConfirmCertState>()
    /**
     * Set to true only by the last success branch of prepareCert; nothing in this class resets it.
     */
    val doActionByQrcodeInfoState: MutableLiveData<Boolean> = DefaultBooleanLiveData()

    /**
     * Refreshes the list on IO and applies the result on Main. It keeps the previous selection if
     * an entry with the same certCode and certAlgorithm is still available, and otherwise picks
     * the first available entry. onRefreshed receives true on success and false on failure.
     */
    open fun getCertList(onRefreshed: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = CoroutineHttp.getInstance().post({
                url("certificate/listSupportCert")
                param("orgId", identity?.orgId)
                param("platformCode", qrCodeInfo?.platformCode)
                param("userNature", identity?.userNature)
            }, CertManagerResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (res.isSuccessful) {
                    val certList =
                        (res.data ?: arrayListOf()).filter { it.availableStatus == "01" }
                    val oldCert = cert
                    // A blank or null certCode on the old selection skips matching, so the first
                    // entry is used. Example: the old cert is A/SM2 and the new list is [B/SM2,
                    // A/RSA, A/SM2]; the result is the A/SM2 entry.
                    val reservedCert = oldCert
                        ?.takeIf { !it.certCode.isNullOrBlank() }
                        ?.let { old ->
                            certList.firstOrNull {
                                it.certCode == old.certCode && it.certAlgorithm == old.certAlgorithm
                            }
                        }
                    // The selection is always an object from the new list, so fields set locally
                    // on the old object, such as needChangeCert, are not carried over.
                    cert = reservedCert ?: certList.firstOrNull()
                    cert?.let {
                        // 本地证书匹配
                        val scapCert =
                            scap?.certificates?.firstOrNull { c -> c.serialNumber == it.signCertSn }
                        it.scapCert = scapCert
                        scanConfirmCertState.value = ScanConfirmCertState(listOf(it))
                    } ?: run {
                        scanConfirmCertState.value = ScanConfirmCertState()
                    }
                    onRefreshed?.invoke(true)
                } else {
                    // A failed refresh keeps the current cert and state. An empty state is
                    // published only when nothing was selected before.
                    if (cert == null) {
                        scanConfirmCertState.value = ScanConfirmCertState()
                    }
                    onRefreshed?.invoke(false)
                }
            }
        }
    }

    /**
     * 获取授权状态
     * POST certificate/getUserAuthorization
     */
    fun getUserAuthorization(): MutableLiveData<ScanAuthorizationBean> {
        // A new LiveData is created for each call, so callers must observe the returned instance.
        // On failure it never gets a value, and the certificate list is refreshed instead.
        val userAuthorizationState = MutableLiveData<ScanAuthorizationBean>()
        viewModelScope.launch(Dispatchers.IO) {
            val res = CoroutineHttp.getInstance().post({
                url("certificate/getUserAuthorization")
                param("orgId", identity?.orgId)
                param("platformCode", qrCodeInfo?.platformCode)
                param("userNature", identity?.userNature)
            }, ScanAuthorizationResponse::class.java)
            withContext(Dispatchers.Main) {
                dismissLoading()
                if (res.isSuccessful && res.data != null) {
                    // 把新的授权bean对象保存起来
                    userAuthorizationState.value = res.data!!

                } else {
                    // 查询授权失败时刷新证书列表
                    getCertList()
                }
            }
        }
        return userAuthorizationState
    }

    /**
     * 根据证书审核状态进行证书认证操作
     */
    fun openCertAuthAction() {
        // 根据证书授权状态申领证书
        val certInfo = cert!!
        if (certInfo.orderStatus == "REJECT") {
            // 审核拒绝按重新认证
            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("审核拒绝")
                .setMessage(cert?.orderStatusDesc)
                .setSureButtonColored(
                    "重新认证",
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.text_red)
                ) {
                    // Reads cert when the button is clicked and applies again with its own
                    // operationType, or "00" when that is null.
                    applyCert(cert!!.operationType ?: "00")
                }
                .setCancelButton("取消")
                .show2()
        } else if (certInfo.orderStatus == "AUDITING") {
            // 审核中
            CertAuthAuditingDialog(ActivityUtils.getTopActivity(), cert?.orderSn).show()
        } else {
            // Picks the install type. Example: no local cert and a change needed gives "04". A
            // local cert with only a delay pending gives "01". A local cert with a change needed
            // but no delay gives "00", because the first condition needs scapCert to be null or a
            // delay to be pending.
            if ((certInfo.scapCert == null || certInfo.isNeedDelay()) && certInfo.isNeedChange()) {
                // 单位名称变更就变更证书
                applyCert("04")
            } else if (certInfo.isNeedDelay()) {
                // 证书需要延期
                applyCert("01")
            } else {
                // 其它情况按下载
                applyCert("00")
            }
        }
    }

    /**
     * 证书数据处理：
     * 无签名证书SN时下载证书，单位名称变更时提示变更，需要延期时延期，
     * 本地无证书时重新获取，否则直接允许后续操作
     */

    open fun prepareCert() {

        // The checks run in a fixed order: missing signCertSn, change, delay, local copy, and
        // reissue as the fallback. Example: signCertSn "123", no change, no delay and no local
        // match leads to reissueCertificate.
        val certInfo: CertListBean? = cert
        if (certInfo == null) {
            ToastUtil.showShortToast("暂无可用证书")
            return
        }
        if (certInfo.signCertSn.isNullOrEmpty()) {
            // Each issue method below ends in installCertSuccess, which calls this method again,
            // so the order of these branches decides the next step of the chain.
            downloadCertificate()
        } else if (certInfo.isNeedChange()) {
            showUpdateCertificatePromptDialog()
        } else if (certInfo.isNeedDelay()) {
            delayCertificate()
        } else if (certInfo.scapCert != null) {
            // 有证书, 直接允许后续操作
            doActionByQrcodeInfoState.value = true
        } else {
            reissueCertificate()
        }
    }

    /**
     * Asks the user only when a local certificate exists and no delay is pending. In every other
     * case, including a null cert, it goes straight to updateCertificate.
     */
    private fun showUpdateCertificatePromptDialog() {
        cert?.also {
            if (it.scapCert != null && !it.isNeedDelay()) {
                ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("提示")
                    .setMessage("检测到您的单位名称已发生变更，您是否需要更新本地数字证书？\n数字证书变更后，已加密的项目将无法使用新证书解密，请您慎重选择是否变更！")
                    .setSureButton("确认变更") { updateCertificate() }
                    .setCancelButton("下次再说") {
                        // 本地临时保存用户操作步骤
                        cert?.needChangeCert = "00"
                        // Before re-running prepareCert, "下次再说" writes "00" into needChangeCert on
                        // the selected object, so the change is put off only until getCertList
                        // replaces that object.
                        prepareCert()
                    }.show2()
            } else {
                updateCertificate()
            }
        } ?: updateCertificate()
    }

    /**
     * 下载证书
     * POST certificateNew/downloadCertificate
     */
    fun downloadCertificate() {
        // Goes ahead only when the selected cert is in the "00" flow and its order has passed.
        // Otherwise the gate has already shown a dialog or started identity verification.
        if (!ensureCertAuthenticated("00")) {
            return
        }
        val certInfo = cert
        certInfo ?: return

        // The CSR comes from the local store. The request fields below read cert again when the
        // request is built on IO.
        certInfo?.getCsr(scap, onSuccess = { csr ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val res = CoroutineHttp.getInstance().post({
                    url("certificateNew/downloadCertificate")
                    param("certAlgorithm", cert?.certAlgorithm)
                    param("certCode", cert?.certCode)
                    param("certType", identity?.userNature)
                    param("csr", csr)
                    // The key length is derived from the selected cert through getKeyLength and
                    // sent with the algorithm.
                    param("keyLength", cert?.getKeyLength())
                    param("orgId", identity?.orgId)
                    param("platformCode", qrCodeInfo?.platformCode)
                }, CertInstallResponse::class.java)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Installing needs both a successful status and a non-null body.
                    if (res.isSuccessful && res.data != null) {
                        scap?.let {
                            installSignCert(it, res.data!!, onSuccess = { scapCert ->
                                installCertSuccess(res.data!!, scapCert)
                            }, onError = {
                                ToastUtil.showShortToast("证书安装失败")
                            })
                        }
                    } else {
                        // Any other result shows the server's header message.
                        ToastUtil.showShortToast(res.header?.msg)
                    }
                }
            }
        }, onError = {
            ToastUtil.showShortToast("证书安装失败")
        })
    }

    /**
     * 重新获取
     * POST certificateNew/reissueCertificate
     */
    open fun reissueCertificate() {
        // The same "00" gate as download, but autoApply is true, so a mismatch can start the
        // application with no further confirmation step.
        if (!ensureCertAuthenticated("00", autoApply = true)) {
            return
        }
        val certInfo = cert
        certInfo ?: return

        // The request sends the existing signCertSn, so this path runs only after prepareCert has
        // seen a non-empty serial number.
        certInfo?.getCsr(scap, onSuccess = { csr ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val res = CoroutineHttp.getInstance().post({
                    url("certificateNew/reissueCertificate")
                    param("csr", csr)
                    param("signCertSn", cert?.signCertSn)
                    param("platformCode", qrCodeInfo?.platformCode)
                }, CertInstallResponse::class.java)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (res.isSuccessful && res.data != null) {
                        scap?.let {
                            installSignCert(it, res.data!!, onSuccess = { scapCert ->
                                installCertSuccess(res.data!!, scapCert)
                            }, onError = {
                                ToastUtil.showShortToast("证书安装失败")
                            })
                        }
                    } else if (res.isCertError) {
                        // 证书异常时重新下载
                        downloadCertificate()
                    } else {
                        // A non-certificate error is shown in a modal dialog with the server
                        // message, not in a toast.
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示")
                            .setMessage(res.header?.msg).setSureButton("确定").build().show()
                    }
                }
            }
        }, onError = {
            ToastUtil.showShortToast("证书安装失败")
        })
    }

    /**
     * 延期证书
     * POST certificateNew/delayCertificate
     */
    fun delayCertificate() {
        // Uses the "01" gate, so the cert's operationType must be "01" and its orderStatus "PASS".
        if (!ensureCertAuthenticated("01")) {
            return
        }
        val certInfo = cert
        certInfo ?: return
        certInfo?.getCsr(scap, onSuccess = { csr ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val res = CoroutineHttp.getInstance().post({
                    url("certificateNew/delayCertificate")
                    param("csr", csr)
                    param("signCertSn", cert?.signCertSn)
                    param("platformCode", qrCodeInfo?.platformCode)
                }, CertInstallResponse::class.java)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (res.isSuccessful && res.data != null) {
                        scap?.let {
                            installSignCert(it, res.data!!, onSuccess = { scapCert ->
                                cert?.needDelayCert = "00"
                                installCertSuccess(res.data!!, scapCert)
                            }, onError = {
                                ToastUtil.showShortToast("证书安装失败")
                            })
                        }
                    } else if (res.isCertError) {
                        // 证书异常时重新下载
                        downloadCertificate()
                    } else {
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示")
                            .setMessage(res.header?.msg).setSureButton("确定").build().show()
                    }
                }
            }
        }, onError = {
            ToastUtil.showShortToast("证书安装失败")
        })
    }

    /**
     * 变更证书
     * POST certificateNew/updateCertificate
     */
    fun updateCertificate() {
        // Uses the "04" gate; a null cert also fails it, because a null operationType never equals
        // "04".
        if (!ensureCertAuthenticated("04")) {
            return
        }
        val certInfo = cert
        certInfo ?: return

        certInfo?.getCsr(scap, onSuccess = { csr ->
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                val res = CoroutineHttp.getInstance().post({
                    url("certificateNew/updateCertificate")
                    param("csr", csr)
                    param("signCertSn", cert?.signCertSn)
                    param("platformCode", qrCodeInfo?.platformCode)
                }, CertInstallResponse::class.java)
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (res.isSuccessful && res.data != null) {
                        scap?.let {
                            installSignCert(it, res.data!!, onSuccess = { scapCert ->
                                // 本地临时保存用户操作步骤
                                cert?.needChangeCert = "00"
                                installCertSuccess(res.data!!, scapCert)
                            }, onError = {
                                ToastUtil.showShortToast("证书安装失败")
                            })
                        }
                    } else if (res.isCertError) {
                        // 证书异常时重新下载
                        downloadCertificate()
                    } else {
                        ConfirmDialog.Builder(ActivityUtils.getTopActivity()).setTitle("提示")
                            .setMessage(res.header?.msg).setSureButton("确定").build().show()
                    }
                }
            }
        }, onError = {
            ToastUtil.showShortToast("证书安装失败")
        })
    }

    /**
     * Copies both serial numbers and the installed local certificate onto the selected cert, then
     * runs prepareCert again. Example: after a first download, signCertSn is no longer empty and
     * scapCert is set, so with nothing pending the chain ends with doActionByQrcodeInfoState true.
     */
    internal fun installCertSuccess(certInfo: CertInstallInfo, cer: CFCACertificate) {
        cert?.signCertSn = certInfo.signCertSn
        cert?.encryptCertSn = certInfo.encryptCertSn
        cert?.scapCert = cer
        prepareCert()
    }

    /**
     * Shows the required identity-verification notice. Confirming calls applyCert with the same
     * type and autoApply, and cancelling does nothing.
     */
    fun showCertIdentityVerificationDialog(installType: String, autoApply: Boolean = false) {
        CertIdentityVerificationDialog(
            ActivityUtils.getTopActivity(),
            "按照国家工信部电子认证合规管理规定，签发使用数字证书前需由CA机构完成身份认证，请您前往CA机构指定页面进行认证，认证完成后方可继续操作。",
            false,
            "前往认证",
            "取消", null, null
        ) { applyCert(installType, autoApply) }.show()
    }

    /**
     * 检查证书申请流程是否匹配当前证书，并检查证书认证是否已通过
     */
    fun ensureCertAuthenticated(installType: String, autoApply: Boolean = false): Boolean {
        // Returns true only when the selected cert's operationType equals installType and its
        // orderStatus is "PASS". A null cert fails the first check. Example: delayCertificate with
        // operationType "00" starts identity verification for "01" and returns false.
        if (cert?.operationType != installType) {
            handleReissueIdentityVerification(
                viewModel = this,
                certOperationType = installType,
                autoApply = autoApply,
                showRejectedConfirmDialog = true
            )
            return false
        } else if (cert?.orderStatus != "PASS") {
            val status = cert?.orderStatus
            return if (status == "REJECT") {
                ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("审核拒绝")
                    .setMessage(cert?.orderStatusDesc)
                    .setSureButtonColored(
                        "重新认证",
                        ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.text_red)
                    ) {
                        // Unlike the same dialog in openCertAuthAction, this call passes
                        // resumePrepareCert = true and uses the requested installType, not the
                        // cert's own operationType.
                        applyCert(installType, resumePrepareCert = true)
                    }
                    .setCancelButton("取消")
                    .show2()
                false
            } else if (status == "AUDITING") {
                // An order still under review only shows its order number, and the step stops.
                CertAuthAuditingDialog(ActivityUtils.getTopActivity(), cert?.orderSn).show()
                false
            } else {
                // Any other status, including null, goes to identity verification the same way as
                // a type mismatch.
                handleReissueIdentityVerification(
                    viewModel = this,
                    certOperationType = installType,
                    autoApply = autoApply,
                    showRejectedConfirmDialog = true
                )
                false
            }
        }
        return true
    }
}
