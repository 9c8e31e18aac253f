/*
 * Collects a legal-representative authorization image and submits it as a seal application for the
 * organization whose id arrives in the intent. Picking an image through selectAuth stores its path
 * in authFilePath and previews it. The commit button sends orgId and that path to the view model
 * and observes the outcome. On success the screen closes, first opening the status screen when
 * manual audit is required. The download link previews the template PDF for the same orgId.
 */
package org.garsator.esign.ui.seal

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.common.ImageLoader
import app.common.PictureHelper
import app.common.ToastUtil
import org.garsator.esign.view.TitleBarBuilder
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityApplyLegalSealBinding
import org.garsator.esign.ui.pub.PreviewPdfActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.seal.ApplyLegalSealUiState
import org.garsator.esign.viewmodel.seal.ApplyLegalSealViewModel

class ApplyLegalSealActivity : BaseActivity<ApplyLegalSealViewModel, ActivityApplyLegalSealBinding>() {
    /**
     * Stays empty until an image is picked, and while it is empty submitting only shows a toast.
     */
    var authFilePath = ""

    /**
     * Read once from the intent extras and empty when absent. The same value feeds the apply call,
     * the status-screen bundle and the template URL.
     */
    private val orgId: String by lazy {
        intent.extras?.getString("orgId") ?: ""
    }

    override fun initView() {
        dataBinding.commitButton.setSafeClickListener(function = ::submitLegalSealApply)
        dataBinding.downloadText.setSafeClickListener(function = ::openTemplatePreview)
    }

    private fun submitLegalSealApply(it: View) {
        if (authFilePath.isNotEmpty()) {
            // Each tap makes a fresh applyLegalSeal call and attaches a new observer tied to this
            // activity's lifecycle.
            viewModel.applyLegalSeal(orgId, authFilePath).observe(this, Observer {
                handleApplyResult(it)
            })
        } else {
            ToastUtil.showShortToast("请上传法定代表人电子签章授权书")
        }
    }

    private fun handleApplyResult(state: ApplyLegalSealUiState) {
        // A failed state does nothing here, so the screen stays open for another attempt.
        if (state.isSuccess) {
            // When manualAudit is false the activity just finishes. When it is true the status
            // screen opens first, carrying the same orgId.
            if (state.manualAudit) {
                ActivityUtils.startActivity(bundleOf("orgId" to orgId), ApplyLegalSealStatusActivity::class.java)
            }
            finish()
        }
    }

    override fun loadData() {
    }

    fun selectAuth(view: View) {
        // The picker is given whatever activity is on top, not this instance. The chosen path
        // comes back through onAuthFileSelected.
        PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity(), ::onAuthFileSelected)
    }

    private fun onAuthFileSelected(url: String) {
        authFilePath = url
        ImageLoader.instance.loadImage(this@ApplyLegalSealActivity, url, dataBinding.authImage)
    }

    private fun openTemplatePreview(v: View) {
        // orgId is concatenated into the query string as is.
        val previewUrl = "https://app.example/esign/common/downloadPdfTemplate?templateCode=template:legal_seal_auth&orgId=$orgId"
        ActivityUtils.startActivity(bundleOf("previewUrl" to previewUrl, "title" to "法定代表人电子签章授权书"), PreviewPdfActivity::class.java)
    }

    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(this)
            .setTitle("法定代表人电子签章")
            .build()
    }
}
