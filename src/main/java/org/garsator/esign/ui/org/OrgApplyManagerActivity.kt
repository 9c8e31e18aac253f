/*
 * Lets the user upload an authorization-letter image, either to apply as an organization's manager
 * or, when the isGetBack extra is true, to retrieve the organization. initView reads the intent
 * extras (orgId, mode, current manager name and phone) and switches labels for retrieve mode. The
 * download link opens a PDF preview of the letter template for the current mode. selectAuth stores
 * the chosen image path, and validateAndSubmit sends it only if it is non-empty. On success the
 * screen finishes, opening the review screen first when manual audit is required.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.ImageLoader
import app.common.PictureHelper
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityOrgApplyManagerBinding
import org.garsator.esign.ui.pub.PreviewPdfActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgApplyManagerViewModel

/**
 * 说明：申请管理员
 */

class OrgApplyManagerActivity : BaseActivity<OrgApplyManagerViewModel, ActivityOrgApplyManagerBinding>() {

    private var orgId = ""
    private var authFilePath = ""
    /**
     * Nullable because it is null when the intent has no extras, so every check compares with ==
     * true, which treats null as false.
     */
    private var getBack: Boolean? = false
    private var managerName: String? = ""
    private var managerPhone:String?=""

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("申请管理员").build()
    }

    override fun initView() {
        val extras = intent.extras
        orgId = extras?.getString("orgId") ?: ""
        getBack = extras?.getBoolean("isGetBack")
        managerName = extras?.getString("managerName")
        managerPhone = extras?.getString("managerPhone")
        dataBinding.orgManagerText.setText(managerName)

        dataBinding.orgManagerPhoneText.setText(managerPhone)
        // In retrieve mode the title, button and letter labels change, and the phone row and
        // header are hidden.
        if (getBack == true) {
            titleBar?.apply {
                setTitleText("找回单位")
            }
            dataBinding?.apply {
                commitButton.setText("提交人工审核")
                letterNameText.setText("单位找回授权书")
                //单位现任管理员信息
                orgManagerPhoneText.visibility = View.GONE
                headerText.visibility = View.GONE
            }
        }


        // Copies the manager phone to the clipboard; a null phone does nothing.
        dataBinding.orgManagerPhoneText.setSafeClickListener{
            managerPhone?.let { num->
                ClipboardUtils.copyText(num)
            }
        }

        dataBinding.commitButton.setSafeClickListener(block = {
            validateAndSubmit()
        })

        // The template code is chosen by mode, and the code and orgId are appended as query
        // parameters. An empty orgId still produces a URL ending in "orgId=".
        dataBinding.downloadText.setSafeClickListener(block = {
            if (getBack == true) {
                val templateCode="template:org_retrieve"
                val downloadUrl =
                    "https://sign-portal.example/esign/common/downloadPdfTemplate?templateCode="+templateCode+"&orgId="+orgId
                val bundle = Bundle()
                bundle.putString("previewUrl", downloadUrl)
                bundle.putString("title", "单位找回授权书")
                ActivityUtils.startActivity(bundle, PreviewPdfActivity::class.java)
            } else {
                val templateCode="template:apply_administrator"
                val downloadUrl =
                    "https://sign-portal.example/esign/common/downloadPdfTemplate?templateCode="+templateCode+"&orgId="+orgId
                val bundle = Bundle()
                bundle.putString("previewUrl", downloadUrl)
                bundle.putString("title", "申请管理员授权书")
                ActivityUtils.startActivity(bundle, PreviewPdfActivity::class.java)
            }
        })
    }


    fun selectAuth(view: View) {
        // The callback receives the picked image path. The path is kept in authFilePath, which
        // submitApply later sends, and it is shown in authImage.
        PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity()) {
            authFilePath = it
            ImageLoader.instance.loadImage(this, authFilePath, dataBinding.authImage)
        }
    }

    private fun validateAndSubmit() {

        // An empty path stops submission with a toast naming the letter for the current mode.
        if (TextUtils.isEmpty(authFilePath)) {
            if (getBack == true) {
                ToastUtil.showShortToast("请上传单位找回授权书")
            } else {
                ToastUtil.showShortToast("请上传申请管理员授权书")
            }
            return
        }

        submitApply()
    }

    private fun submitApply() {
        // The code is "01" in retrieve mode and "00" otherwise, and it is sent together with the
        // same mode as a boolean.
        val authType = if (getBack == true) "01" else "00"
        // Each submit starts a new request and a new observer on its result.
        viewModel.fileCertification(orgId, authFilePath, getBack == true, authType).observe(this) {
            if (it.isSuccess) {
                // The review screen receives the same extra keys this screen reads, with isGetBack
                // turned into a non-null boolean.
                if (it.manualAudit) {
                    val bundle = Bundle()
                    bundle.putString("orgId", orgId)
                    bundle.putString("managerName", managerName)
                    bundle.putString("managerPhone", managerPhone)
                    bundle.putBoolean("isGetBack", getBack == true)
                    ActivityUtils.startActivity(bundle, OrgApplyReviewActivity::class.java)
                } else {
                    ToastUtil.showShortToast("申请成功")
                }
                // The screen closes only on success, so after a failure the user stays here and
                // can submit again.
                finish()
            }
        }
    }

    override fun loadData() {
    }
}
