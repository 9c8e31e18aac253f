/*
 * Gets a CA identity-authentication URL for a certificate and shows the prompts that lead to it.
 * The reissue check chooses a dialog based on whether the certificate was downloaded on another
 * device or the install type is "04". Otherwise it passes control to
 * showCertIdentityVerificationDialog. Each confirm button calls applyCert, which fetches the URL
 * off the main thread and publishes it through certAuthUrl.
 */
package org.garsator.esign.viewmodel.scan

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import app.common.ToastUtil
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garsator.esign.model.bean.CertApplyResponse
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.model.repository.CertOrderRepository

/**
 * 获取证书认证地址：同安装类型且处于 FILLING 状态的订单直接取订单详情，否则重新申请证书。
 */
internal fun ScanConfirmViewModel.applyCert(installType: String?, resumePrepareCert: Boolean = false) {
    // Loading is dismissed on Main after either request returns, so both branches clear it.
    showLoading("加载中")
    viewModelScope.launch(Dispatchers.Default) {
        // The existing order is reused only when all three hold: the same operation type as
        // installType, status FILLING, and a non-null order number. For example, a FILLING order
        // of type "04" requested with "01" is applied for anew.
        val apply = if (cert?.operationType == installType && cert?.orderStatus == "FILLING" && cert?.orderSn != null) {
            CertOrderRepository.getOrderDetail(cert?.orderSn ?: "")
        } else {
            CertOrderRepository.applyCert(cert, identity?.userNature, identity?.orgId, installType)
        }
        withContext(Dispatchers.Main) {
            dismissLoading()
            val url = apply.data?.certificationUrl
            // A successful response with a blank URL counts as failure.
            if (apply.isSuccessful && !url.isNullOrBlank()) {
                // The post-authentication flags and the cert snapshot are set before certAuthUrl
                // changes, so an observer of the URL already sees them.
                refreshCertAfterAuthentication = true
                resumePrepareCertAfterAuthentication = resumePrepareCert
                authenticatingCert = cert
                certAuthUrl.value = url
            } else {
                // The fixed message is used when the server message is null or blank.
                ToastUtil.showShortToast(apply.header?.msg?.takeIf { it.isNotBlank() } ?: "认证地址获取失败，请重试")
            }
        }
    }
}

/**
 * 补发证书前的身份核验：按是否已在其他设备下载及安装类型给出不同提示。
 */
internal fun ScanConfirmViewModel.handleReissueIdentityVerification(
    installType: String,
    downloadedElsewhere: Boolean,
    resumePrepareCert: Boolean = false,
) {
    // This prompt takes priority over the "04" check and, unlike that one, can be cancelled.
    if (downloadedElsewhere) {
        ConfirmDialog.Builder(ActivityUtils.getTopActivity())
            .setTitle("提示")
            .setMessage("您已在其他设备下载过证书，按照国家工信部电子认证合规管理规定，签发使用数字证书前需由CA机构完成身份认证，请确认旧设备证书是否可用，点击立即认证按钮将重新认证，身份核验通过后，方可正常使用数字证书。")
            .setSureButton("立即认证") { applyCert(installType, resumePrepareCert) }
            .setCancelButton("取消")
            .show2()
        return
    }
    if (installType == "04") {
        ConfirmDialog.Builder(ActivityUtils.getTopActivity())
            .setTitle("提示")
            .setMessage("检测到您的单位信息已发生变更，您需要更新数字证书，按照国家工信部电子认证合规管理规定，签发使用数字证书前需由CA机构完成身份认证，身份核验通过后，方可正常使用数字证书。")
            .setSureButton("立即认证") { applyCert(installType, resumePrepareCert) }
            .show2()
        return
    }
    showCertIdentityVerificationDialog(installType, resumePrepareCert)
}

/**
 * Gives Java callers a plain function that takes the view model explicitly. The distinct JVM name
 * is needed because the extension above has the same JVM signature.
 */
@JvmName("handleReissueIdentityVerificationOf")
internal fun handleReissueIdentityVerification(
    viewModel: ScanConfirmViewModel,
    certOperationType: String,
    autoApply: Boolean,
    showRejectedConfirmDialog: Boolean,
) = viewModel.handleReissueIdentityVerification(certOperationType, autoApply, showRejectedConfirmDialog)
