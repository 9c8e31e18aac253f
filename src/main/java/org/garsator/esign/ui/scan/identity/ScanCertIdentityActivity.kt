package org.garsator.esign.ui.scan.identity

import org.garsator.esign.databinding.ActivityScanIdentityBinding
import org.garsator.esign.model.bean.QrCodeDetailResponseKt
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.ui.scan.ScanIdentityActivity
import org.garsator.esign.viewmodel.scan.ScanIdentityViewModel

/**
 * Identity choice for a QR request confirmed with a certificate. The chosen identity goes with the
 * QR code to the confirm screen of its businessType; this screen stays below it, and the confirm
 * flow closes it when the action is done.
 */
class ScanCertIdentityActivity : ScanIdentityActivity<ScanIdentityViewModel, ActivityScanIdentityBinding>() {

    override fun onIdentitySelected(selectedIdentity: ScanIdentityBean) {
        QrCodeDetailResponseKt.startConfirmByType(viewModel.qrCodeInfo, selectedIdentity)
    }
}
