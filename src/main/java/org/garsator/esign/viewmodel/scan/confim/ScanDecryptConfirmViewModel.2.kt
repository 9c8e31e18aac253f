package org.garsator.esign.viewmodel.scan.confim

import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.garsator.esign.ui.scan.confirm.ScanDecryptConfirmActivity
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity

/**
 * 获取解密信封失败
 */
suspend fun ScanDecryptConfirmViewModel.getEncryptEnvelopFailed() {
    // Dialog and loading state are UI work, so this switches to the main thread whatever
    // dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        dismissLoading()
        val activity = ActivityUtils.getTopActivity()
        ConfirmDialog.Builder(activity)
            .setTitle("获取解密信封失败")
            .setMessage("未获取到解密信息，可能是由于身份信息不一致或标段信息过多导致")
            .setSureButton("确定") {
                // Confirming closes both scan screens, ending the flow.
                ActivityUtils.finishActivity(ScanCertIdentityActivity::class.java)
                ActivityUtils.finishActivity(ScanDecryptConfirmActivity::class.java)
            }.show2()
    }
}
