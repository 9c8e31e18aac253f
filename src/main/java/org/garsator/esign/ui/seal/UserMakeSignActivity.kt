/*
 * Captures a handwritten signature and hands it to the view model as a seal image. The pad is set
 * up with a fixed stroke width and is resized after layout to a 300:120 shape. Its sign and clear
 * events toggle the hint text. The black and blue buttons act as a two-way pen-colour toggle, and
 * each switch wipes the current drawing. The styled right title button runs onRightClick, which
 * rejects an empty pad and otherwise submits the transparent-background bitmap. The activity
 * finishes once a result arrives. Implementing CancelAdapt opts this screen out of AutoSize
 * density adaptation.
 */
package org.garsator.esign.ui.seal

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.common.ToastUtil
import org.garsator.esign.view.TitleBarBuilder
import com.blankj.utilcode.util.SizeUtils
import com.github.gcacace.signaturepad.views.SignaturePad
import me.jessyan.autosize.internal.CancelAdapt
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityUserMakeSignBinding
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.seal.UserSignViewModel

class UserMakeSignActivity : BaseActivity<UserSignViewModel, ActivityUserMakeSignBinding>(), CancelAdapt {
    override fun loadData() {

    }

    override fun initView() {
        setupSignaturePad(dataBinding)
        initPenButtons(dataBinding)

        dataBinding.clearButton.setOnClickListener {
            clearSignature(dataBinding, it)
        }

        // The title bar may be null, in which case no right button is styled. Otherwise its right
        // text view is made to look like a blue button, and its click lands in onRightClick.
        titleBar?.rightTextView?.apply {
            setBackgroundResource(R.drawable.btn_blue_10)
            text = "完成"
            setTextColor(Color.WHITE)
            setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(5f), SizeUtils.dp2px(10f), SizeUtils.dp2px(5f))
        }
    }

    override fun onRightClick() {
        if (dataBinding.signaturePad.isEmpty) {
            ToastUtil.showShortToast("请先绘制签名")
            return
        }
        // The bitmap keeps only the strokes on a transparent background, so the stored seal has no
        // backdrop.
        viewModel.makeSeal(dataBinding.signaturePad.transparentSignatureBitmap).observe(this, Observer {
            onSealMade(it)
        })
    }

    /**
     * The activity finishes whatever the result is; isSuccess is not checked.
     */
    private fun onSealMade(isSuccess: Boolean) {
        finish()
    }

    private fun setupSignaturePad(dataBinding: ActivityUserMakeSignBinding) {
        dataBinding.signaturePad.apply {
            // Setting the same min and max width gives a constant stroke thickness regardless of
            // drawing speed.
            setMaxWidth(5f)
            setMinWidth(5f)
            scheduleResize(this)
            setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                // The hint is shown only after something has been drawn and hidden again on clear.
                override fun onSigned() {
                    this@UserMakeSignActivity.dataBinding.hintText.visibility = View.VISIBLE
                }

                override fun onClear() {
                    this@UserMakeSignActivity.dataBinding.hintText.visibility = View.GONE
                }
            })
        }
    }

    private fun scheduleResize(signaturePad: SignaturePad) {
        // Posting defers the resize until after the first layout pass, when measuredHeight is
        // known instead of zero.
        signaturePad.post {
            resizeSignaturePad(signaturePad)
        }
    }

    // Keeps the pad at a 300:120 width-to-height ratio once it has been measured.
    private fun resizeSignaturePad(signaturePad: SignaturePad) {
        val layoutParams = signaturePad.layoutParams as RelativeLayout.LayoutParams
        // For example, a measured height of 240 px gives a width of 300 × 240 / 120 = 600 px. The
        // cast requires the pad's parent to be a RelativeLayout.
        layoutParams.width = (300f * signaturePad.measuredHeight / 120f).toInt()
        signaturePad.layoutParams = layoutParams
    }

    private fun initPenButtons(dataBinding: ActivityUserMakeSignBinding) {

        // Black starts as the selected button, and the two buttons' selected states are kept
        // mutually exclusive.
        dataBinding.blackButton.isSelected = true

        dataBinding.blueButton.setOnClickListener { selectBluePen(dataBinding, it) }

        dataBinding.blackButton.setOnClickListener {
            selectBlackPen(dataBinding, it)
        }
    }

    private fun selectBluePen(dataBinding: ActivityUserMakeSignBinding, it: View) {
        // Changing colour wipes the pad, so a signature is never drawn in mixed colours.
        dataBinding.signaturePad.clear()
        dataBinding.signaturePad.setPenColor(Color.BLUE)
        dataBinding.blackButton.isSelected = false
        dataBinding.blueButton.isSelected = true
    }

    private fun selectBlackPen(dataBinding: ActivityUserMakeSignBinding, it: View) {
        dataBinding.signaturePad.clear()
        dataBinding.signaturePad.setPenColor(Color.BLACK)
        dataBinding.blackButton.isSelected = true
        dataBinding.blueButton.isSelected = false
    }

    private fun clearSignature(dataBinding: ActivityUserMakeSignBinding, it: View?) {
        dataBinding.signaturePad.clear()
    }

    override fun initLoadingLayout() {
        super.initLoadingLayout()
    }

    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(this)
            .setTitle("手写签名")
            .build()
    }
}
