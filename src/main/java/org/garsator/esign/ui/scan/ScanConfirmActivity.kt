/*
 * Drives a scan-to-confirm screen. It reads the scanned QR info and identity from the launching
 * intent, loads the user's authorization and the platform info, then either shows a status prompt
 * (authorization or purchase required) or lists certificates to confirm. Confirming opens a
 * password dialog; the password's SHA-256 is verified, and on status "01" the view model prepares
 * the certificate. Certificate authentication runs in a web page launched for a result, and the
 * order status it returns is written into the certificate being authenticated. View-model LiveData
 * observed in observeState routes results to the handler methods, and subclasses supply
 * onAuthorizeSuccess and may override the authorization, empty-list and post-verify hooks.
 */
package org.garsator.esign.ui.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cfca.mobile.scap.SCAP
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.ToastUtil
import app.common.UserPrefs
import app.cert.dialog.OrgCertAuthNoticeDialog
import app.ui.common.setSafeClickListener
import dialog.ConfirmDialog
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseLoadingActivity
import org.garsator.esign.databinding.ActivityScanConfirmBinding
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.PlatformInfo
import org.garsator.esign.model.bean.ScanAuthorizationBean
import org.garsator.esign.model.bean.VerifyPasswordResult
import org.garsator.esign.model.bean.getBusinessTypeName
import org.garsator.esign.ui.cert.CertAuthWebActivity
import org.garsator.esign.ui.cert.CertPaymentActivity
import org.garsator.esign.ui.login.VerifyCodeActivity
import org.garsator.esign.ui.org.OrgApplySealAuthActivity
import org.garsator.esign.ui.scan.adapter.ScanCertAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.PasswordDialog
import org.garsator.esign.viewmodel.pub.CheckCodeViewModel
import org.garsator.esign.viewmodel.pub.PlatformViewModel
import org.garsator.esign.viewmodel.scan.ScanConfirmCertState
import org.garsator.esign.viewmodel.scan.ScanConfirmViewModel
import org.garsator.esign.viewmodel.scan.ScanVerifyPasswordViewModel

/**
 * Subclasses must implement onAuthorizeSuccess, which runs only when doActionByQrcodeInfoState
 * emits true.
 */
abstract class ScanConfirmActivity<VM : ScanConfirmViewModel, DB : ActivityScanConfirmBinding> :
    BaseLoadingActivity<VM, DB>() {
    /**
     * Set only by bindPlatformInfo, so it stays null until the platform request returns, and
     * openCertPayment passes null if tapped before that.
     */
    var platformInfo: PlatformInfo? = null

    val verifyPasswordViewModel: ScanVerifyPasswordViewModel by viewModels()
    private val checkCodeViewModel: CheckCodeViewModel by viewModels()
    val platformViewModel: PlatformViewModel by viewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val certAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCertAuthResult(it)
    }

    /**
     * The default shows the purchase prompt; subclasses can show something else when the
     * certificate list comes back empty.
     */
    open fun showEmptyCertState() {
        showPurchaseRequired()
    }

    abstract fun onAuthorizeSuccess()

    protected fun bindPlatformInfo(info: PlatformInfo) {
        platformInfo = info
        dataBinding.platformName.text = info.platformName
    }

    /**
     * Passes the current qrCodeInfo, identity and cert; a choice made on the list screen comes
     * back through selectCertEvent and is handled by onSelectCert.
     */
    protected fun openAllCerts(view: View) {
        ActivityUtils.startActivity(
            bundleOf(
                "qrCodeInfo" to viewModel.qrCodeInfo,
                "identity" to viewModel.identity,
                "cert" to viewModel.cert
            ),
            ScanAllCertActivity::class.java
        )
    }

    protected fun onConfirmClick(view: View) {
        showVerifyPasswordDialog()
    }

    protected fun onCertItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the auth button reacts, and the clicked item is not passed on; the view model's
        // openCertAuthAction decides which certificate to authenticate.
        if (view.id == R.id.btn_auth) {
            val item = adapter.getItem(position)
            if (item is CertListBean) {
                viewModel.openCertAuthAction()
            }
        }
    }

    protected fun openCertAuthWebPage(url: String) {
        certAuthLauncher.launch(
            Intent(this, CertAuthWebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", "CA身份认证")
        )
    }

    /**
     * The status is applied only on RESULT_OK with a non-blank orderStatus, and authenticatingCert
     * is cleared in every case, so a later result finds no target and its status is dropped. The
     * whole list is redrawn because the position of the changed item isn't known here.
     */
    protected fun onCertAuthResult(result: ActivityResult) {
        val orderStatus = result.data?.getStringExtra("orderStatus")
        if (result.resultCode == Activity.RESULT_OK && !orderStatus.isNullOrBlank()) {
            viewModel.authenticatingCert?.orderStatus = orderStatus
            dataBinding.rvCert.adapter?.notifyDataSetChanged()
        }
        viewModel.authenticatingCert = null
    }

    protected fun handleCertListResult(prepareCert: Boolean, hasCert: Boolean) {
        // All three must hold; for example prepareCert true and hasCert true, but the selected
        // cert's orderStatus is not "PASS", does nothing.
        if (prepareCert && hasCert && viewModel.cert?.orderStatus == "PASS") {
            viewModel.prepareCert()
        }
    }

    protected fun openOrgApplySealAuth() {
        val identity = viewModel.identity
        ActivityUtils.startActivity(
            bundleOf("orgId" to identity?.orgId),
            OrgApplySealAuthActivity::class.java
        )
    }

    protected fun openCertPayment() {
        ActivityUtils.startActivity(
            bundleOf(
                "certType" to viewModel.identity?.userNature,
                "orgId" to viewModel.identity?.orgId,
                "platform" to platformInfo,
                "orgCode" to viewModel.identity?.orgCode
            ),
            CertPaymentActivity::class.java
        )
    }

    /**
     * loadPlatformInfo reads qrCodeInfo, which initView sets, so it relies on initView having run
     * first.
     */
    override fun loadData() {
        loadUserAuthorization()
        loadPlatformInfo()
    }

    override fun initView() {
        observeViewModels(
            verifyPasswordViewModel,
            checkCodeViewModel,
            platformViewModel
        )
        viewModel.apply {
            // scap is later used by onSelectCert to match certificate serial numbers.
            scap = SCAP.getInstance(this@ScanConfirmActivity)
            qrCodeInfo = intent.extras?.getParcelable("qrCodeInfo")
            identity = intent.extras?.getParcelable("identity")
        }

        titleBar?.setTitleText(viewModel.qrCodeInfo?.getBusinessTypeName())
        dataBinding.apply {
            btnSwitch.setOnClickListener(::openAllCerts)
            btnConfirm.setSafeClickListener(::onConfirmClick)
            rvCert.layoutManager = LinearLayoutManager(this@ScanConfirmActivity)
            rvCert.adapter = ScanCertAdapter().apply {
                setOnItemChildClickListener(::onCertItemChildClick)
            }
        }
    }

    /**
     * Checked at the start of handleScanAuthorization; returning false stops the flow with no
     * prompt and no certificate load.
     */
    open fun canProceedWithAuthorization(scanAuthorizationBean: ScanAuthorizationBean): Boolean {
        return true
    }

    open fun loadUserAuthorization() {
        // The !! throws if the LiveData emits null. Each call registers another observer on the
        // LiveData that getUserAuthorization returns.
        viewModel.getUserAuthorization().observe(this) { bean ->
            handleScanAuthorization(bean!!)
        }
    }

    fun loadCertList() {
        viewModel.getCertList()
    }

    fun loadPlatformInfo() {
        platformViewModel.getPlatformInfo(viewModel.qrCodeInfo?.platformCode)
            .observe(this) { bindPlatformInfo(it) }
    }

    override fun onResumeAgain() {
        super.onResumeAgain()
        // Both flags are cleared before the request so a later resume does not fetch again, and
        // the prepare flag is copied to a local first so the callback sees the value it had before
        // the reset. The return skips the retry branch below.
        if (viewModel.refreshCertAfterAuthentication) {
            viewModel.refreshCertAfterAuthentication = false
            val prepareCert = viewModel.resumePrepareCertAfterAuthentication
            viewModel.resumePrepareCertAfterAuthentication = false
            viewModel.getCertList { hasCert ->
                handleCertListResult(prepareCert, hasCert)
            }
            return
        }
        // A visible status view means a prompt is showing, so returning to the screen, for example
        // after applying for authorization or paying, reloads from the authorization step.
        if (dataBinding.statusView.isVisible) {
            showLoadingPage()
            loadUserAuthorization()
        }
    }

    protected fun handleScanAuthorization(bean: ScanAuthorizationBean) {
        if (!canProceedWithAuthorization(bean)) {
            return
        }
        // An organization identity ("00") needs the organization's authorization ("01") first
        if (viewModel.identity?.userNature == "00" &&
            bean.certAuthStatus != "01"
        ) {
            // For example, userNature "00" with certAuthStatus "02" lands here; any other
            // userNature skips the check and loads certificates.
            showAuthorizationRequired()
        } else {
            loadCertList()
        }
    }

    protected fun handleCertAuthUrl(url: String?) {
        // Null or blank values are ignored, including the null that startCertAuth writes back.
        if (!url.isNullOrBlank()) {
            startCertAuth(url)
        }
    }

    protected fun onDoActionByQrcodeInfo(success: Boolean) {
        if (success) {
            onAuthorizeSuccess()
        }
    }

    protected fun onSelectCert(cert: CertListBean?) {
        cert?.let {
            viewModel.cert = it
            // Links the chosen cert to the SCAP certificate whose serialNumber equals signCertSn,
            // or null if none matches or scap has no certificates; the list is then replaced by
            // this single cert.
            viewModel.cert?.scapCert = viewModel.scap?.certificates?.firstOrNull { c ->
                c.serialNumber == viewModel.cert?.signCertSn
            }
            (dataBinding.rvCert.adapter as ScanCertAdapter).setList(listOf(viewModel.cert))
        }
    }

    protected fun onPaymentSuccess(success: Boolean) {
        if (success) {
            loadUserAuthorization()
        }
    }

    protected fun onScanConfirmCertState(state: ScanConfirmCertState) {
        showSuccess()
        // An empty list goes to showEmptyCertState, which shows the purchase prompt by default;
        // otherwise the list and the confirm button replace the status view.
        if (state.cert.isEmpty()) {
            showEmptyCertState()
        } else {
            dataBinding.apply {
                certView.isVisible = true
                (rvCert.adapter as ScanCertAdapter).setList(state.cert)
                btnConfirm.isVisible = true
                statusView.isVisible = false
            }
        }
    }

    fun startCertAuth(url: String) {
        // Clearing the LiveData first means a re-delivered value, such as the one an observer gets
        // on re-subscribing, is null and is ignored rather than reopening the same page.
        viewModel.certAuthUrl.value = null
        val action = { openCertAuthWebPage(url) }
        // Organization identities must pass a notice dialog, which is given the action to run;
        // other identities open the page directly.
        if (viewModel.identity?.userNature == "00") {
            OrgCertAuthNoticeDialog(this, action).show()
        } else {
            action()
        }
    }

    fun showAuthorizationRequired() {
        showStatusPrompt("您尚未获得单位授权，请先申请授权", "立即申请", ::openOrgApplySealAuth)
    }

    fun showPurchaseRequired() {
        showStatusPrompt("您还没有购买数字证书，请先购买", "立即购买", ::openCertPayment)
    }

    fun showStatusPrompt(
        message: String,
        btnText: String,
        clickListener: () -> Unit
    ) {
        // The prompt hides the confirm button, so only the prompt's own button can move the flow
        // forward.
        showSuccess()
        dataBinding.apply {
            statusView.isVisible = true
            btnConfirm.isVisible = false
            tvStatus.text = message
            btnStatus.text = btnText
            btnStatus.setSafeClickListener { clickListener() }
        }
    }

    fun showVerifyPasswordDialog() {
        val passwordDialog = PasswordDialog(this)
        // The fingerprint option is shown only when the user has enabled it in preferences.
        passwordDialog.setFingerprintVisible(UserPrefs.instance.hasFingerprintEnabled(this))
        passwordDialog.setCallback(object : PasswordDialog.PasswordCallback {
            override fun onResult(type: String, password: String) {
                verifyPassword(
                    verifyPasswordViewModel,
                    password,
                    type
                )
            }

            override fun onCancel() {}

            override fun onError(message: String) {
                ToastUtil.showShortToast(message)
            }
        })
        passwordDialog.show()
    }

    private fun verifyPassword(
        verifyPasswordViewModel: ScanVerifyPasswordViewModel,
        password: String,
        type: String
    ) {
        // Only the SHA-256 hex digest of the password is sent; the result is handled by
        // handleVerifyResult.
        verifyPasswordViewModel.verifyPassword(EncryptUtils.encryptSHA256ToString(password), type)
            .observe(this@ScanConfirmActivity) { result ->
                handleVerifyResult(result)
            }
    }

    /**
     * Runs after status "01"; subclasses can override it to continue differently.
     */
    public open fun continueAfterVerify() {
        viewModel.prepareCert()
    }

    // "01": password verified, "02": wrong certificate password
    private fun handleVerifyResult(result: VerifyPasswordResult) {
        if (result.verifyStatus == "01") {
            continueAfterVerify()
        } else if (result.verifyStatus == "02") {
            // Dialogs are built on the top activity, which may not be this one if another screen
            // is in front.
            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("证书密码错误")
                .setMessage(result.message)
                .setSureButton("重试") { showVerifyPasswordDialog() }
                .setCancelButton("忘记密码") {
                    forgetPassword()
                }.show2()
        } else {
            ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("提示")
                .setMessage(result.message)
                .setSureButton("忘记密码") { forgetPasswordAfterFailure() }
                .setCancelButton("取消")
                .show2()
        }
    }

    /**
     * Requests a reset-password SMS check code and opens VerifyCodeActivity with from = 2 and the
     * returned validationId.
     */
    private fun forgetPassword() {
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(this) { validationId ->
                startVerifyCode(validationId)
            }
    }

    /**
     * Same request as forgetPassword, reached from the generic failure dialog rather than the
     * wrong-password dialog.
     */
    private fun forgetPasswordAfterFailure() {
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(this) { validationId ->
                startVerifyCodeFromFailure(validationId)
            }
    }

    private fun startVerifyCode(validationId: String) {
        ActivityUtils.startActivity(
            bundleOf(
                "from" to 2,
                "validationId" to validationId
            ),
            VerifyCodeActivity::class.java
        )
    }

    private fun startVerifyCodeFromFailure(validationId: String) {
        ActivityUtils.startActivity(
            bundleOf(
                "from" to 2,
                "validationId" to validationId
            ),
            VerifyCodeActivity::class.java
        )
    }

    public override fun observeState() {
        // The last two sources are shared event view-model events, so certificate selection and
        // payment results from other screens arrive here; all observers are tied to this
        // activity's lifecycle.
        viewModel.certAuthUrl.observe(this) { url ->
            handleCertAuthUrl(url)
        }
        viewModel.doActionByQrcodeInfoState.observe(this) { success ->
            onDoActionByQrcodeInfo(success)
        }
        ViewModelAccess.getEventViewModel().selectCertEvent.observeEvent(this) { cert ->
            onSelectCert(cert)
        }
        ViewModelAccess.getEventViewModel().paymentSuccessEvent.observeEvent(this) { success ->
            onPaymentSuccess(success)
        }
        viewModel.scanConfirmCertState.observe(this) { state ->
            onScanConfirmCertState(state)
        }
    }

    public override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).build()
    }
}
