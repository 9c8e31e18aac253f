/*
 * Shows a PDF named by the intent's previewUrl and title. loadData passes the URL, the title, the
 * download directory and ".pdf" to the app view model's downLoadFile. onDownloadResult then either
 * loads <download dir>/<title>.pdf into pdfView, or shows a failure toast and closes the screen.
 * The title bar's share action shares that same path, so the three places that build it must
 * agree.
 */
package org.garsator.esign.ui.pub;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.common.ImageCompressor;
import app.common.MiscUtils;
import app.common.ToastUtil;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityPreviewPdfBinding;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.pub.PreviewPdfViewModel;

public final class PreviewPdfActivity extends BaseActivity<PreviewPdfViewModel, ActivityPreviewPdfBinding> {
    public String previewUrl = "";
    public String title = "";

    @Override
    public void loadData() {
        // Reads previewUrl and title, which initView fills from the intent extras.
        LiveData liveData = ViewModelAccess.getAppViewModel().downLoadFile(previewUrl, title,
                ImageCompressor.instance.getDownloadDir(this), ".pdf");
        final Function1<Boolean, Unit> function1 = result -> onDownloadResult(PreviewPdfActivity.this, result);
        liveData.observe(this, new PdfFunctionObserver(function1));
    }

    public static final Unit onDownloadResult(PreviewPdfActivity activity, Boolean result) {
        if (result) {
            // For the title "contract" this resolves to <download dir>/contract.pdf. onRightClick
            // builds the same path to share.
            File docFile = new File(ImageCompressor.instance.getDownloadDir(activity) + "/" + activity.title + ".pdf");
            ActivityPreviewPdfBinding viewBinding = (ActivityPreviewPdfBinding) activity.getDataBinding();
            viewBinding.pdfView.loadFile(docFile);
        } else {
            ToastUtil.showShortToast("加载失败，请重试");
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initView() {
        BaseBundle arguments = this.getIntent().getExtras();
        // With no extras the value is null and becomes an empty string. With extras but no such
        // key, getString already returns the empty default.
        String previewUrl = arguments != null ? arguments.getString("previewUrl", "") : null;
        if (previewUrl == null) {
            previewUrl = "";
        }
        this.previewUrl = previewUrl;
        String title = arguments != null ? arguments.getString("title", "") : null;
        if (title == null) {
            title = "";
        }
        this.title = title;
        GXTitleBar tittleBar = getTitleBar();
        if (tittleBar != null) {
            tittleBar.setTitleText(this.title);
        }

        GXTitleBar actionBar1 = getTitleBar();
        if (actionBar1 != null) {
            // The share label on the right gets the theme colour only when both the title bar and
            // its right text view exist.
            TextView rightTv = actionBar1.getRightTextView();
            if (rightTv != null) {
                rightTv.setTextColor(ContextCompat.getColor(this, R.color.theme));
            }
        }
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setRightText("分享")
                .build();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        MiscUtils.shareFile(this, ImageCompressor.instance.getDownloadDir(this) + "/" + this.title + ".pdf");
    }
}
