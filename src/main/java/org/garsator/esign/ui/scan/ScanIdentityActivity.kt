package org.garsator.esign.ui.scan

import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityScanIdentityBinding
import org.garsator.esign.model.bean.QrCodeDetailResponseKt
import org.garsator.esign.model.bean.QrCodeInfo
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.viewmodel.scan.ScanIdentityViewModel

/**
 * Base screen for choosing the identity a scanned QR request acts for. Its tabs hold the
 * organisation and personal identity lists the QR code allows; the lists share this screen's view
 * model, and the next button hands the chosen identity to onIdentitySelected.
 */
abstract class ScanIdentityActivity<VM : ScanIdentityViewModel, DB : ActivityScanIdentityBinding> :
    BaseActivity<VM, DB>() {

    /**
     * Called with the identity chosen in the lists when the next button is tapped.
     */
    abstract fun onIdentitySelected(selectedIdentity: ScanIdentityBean)

    override fun initView() {
        // Set before the tab fragments are added: their lists are requested with this QR code.
        val qrCodeInfo = intent.extras?.getParcelable<QrCodeInfo>("qrCodeInfo") ?: QrCodeInfo()
        viewModel.qrCodeInfo = qrCodeInfo
        // Tab i labels fragment i; the fragments are shown and hidden, never replaced.
        dataBinding.tabLayout.setTabData(
            QrCodeDetailResponseKt.getIdentityTabs(qrCodeInfo),
            this,
            dataBinding.fragmentContainer.id,
            ArrayList(QrCodeDetailResponseKt.getIdentityFragments(qrCodeInfo))
        )
        dataBinding.btnNext.setSafeClickListener { onNextClick() }
    }

    private fun onNextClick() {
        val identity = viewModel.selectedIdentity
        if (identity == null) {
            ToastUtil.showShortToast("请选择身份")
        } else {
            onIdentitySelected(identity)
        }
    }

    override fun loadData() {
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("选择身份").build()
    }
}
