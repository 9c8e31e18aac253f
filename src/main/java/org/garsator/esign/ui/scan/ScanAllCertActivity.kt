package org.garsator.esign.ui.scan

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseLoadingActivity
import org.garsator.esign.databinding.ActivityScanAllCertBinding
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.ui.scan.adapter.ScanAllCertAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.viewmodel.scan.ScanAllCertState
import org.garsator.esign.viewmodel.scan.ScanAllCertViewModel

/**
 * Lists every certificate the scanned platform supports for the chosen identity, the usable ones
 * first. Tapping a usable one posts it on selectCertEvent for the confirm screen and closes this
 * screen.
 */
class ScanAllCertActivity : BaseLoadingActivity<ScanAllCertViewModel, ActivityScanAllCertBinding>() {

    /**
     * The certificate the confirm screen is using; it is shown as selected.
     */
    private var currentCert: CertListBean? = null

    private val availableAdapter = ScanAllCertAdapter()
    private val unavailableAdapter = ScanAllCertAdapter()

    override fun initView() {
        intent.extras?.let {
            viewModel.qrCodeInfo = it.getParcelable("qrCodeInfo")
            viewModel.identity = it.getParcelable("identity")
            currentCert = it.getParcelable("cert")
        }
        dataBinding.rvAvailable.layoutManager = LinearLayoutManager(this)
        dataBinding.rvAvailable.adapter = availableAdapter
        availableAdapter.setOnItemClickListener(::onCertClick)
        // Unusable certificates only show why; they cannot be chosen.
        dataBinding.rvUnavailable.layoutManager = LinearLayoutManager(this)
        dataBinding.rvUnavailable.adapter = unavailableAdapter
        dataBinding.tvUnavailable.text = "不可用证书"
        dataBinding.tvUnavailable.visibility = View.GONE
    }

    override fun loadData() {
        viewModel.showLoading()
        viewModel.getCertList().observe(this) { state ->
            bindCertState(state)
        }
    }

    private fun bindCertState(state: ScanAllCertState) {
        if (!state.success) {
            showEmpty("暂无可用证书")
            return
        }
        state.availableCert.forEach { it.selected = isCurrentCert(it) }
        availableAdapter.setList(state.availableCert)
        unavailableAdapter.setList(state.unAvailableCert)
        val hasUnavailable = state.unAvailableCert.isNotEmpty()
        dataBinding.tvUnavailable.visibility = if (hasUnavailable) View.VISIBLE else View.GONE
        dataBinding.rvUnavailable.visibility = if (hasUnavailable) View.VISIBLE else View.GONE
        showSuccess()
    }

    /**
     * A certificate is the current one when certCode and certAlgorithm both match, the same rule
     * the confirm screen keeps its selection by.
     */
    private fun isCurrentCert(cert: CertListBean): Boolean {
        val current = currentCert ?: return false
        return !current.certCode.isNullOrBlank() &&
            cert.certCode == current.certCode &&
            cert.certAlgorithm == current.certAlgorithm
    }

    private fun onCertClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cert = adapter.getItem(position) as CertListBean
        ViewModelAccess.getEventViewModel().selectCertEvent.value = cert
        finish()
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("切换证书").build()
    }
}
