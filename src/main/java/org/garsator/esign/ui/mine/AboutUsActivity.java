/*
 * Shows the About Us screen: a title bar plus three rows, each opening the in-app web page for one
 * policy document under its own title. Nothing is loaded, so the screen is built entirely from its
 * layout and the click callback below.
 */
package org.garsator.esign.ui.mine;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityAboutUsBinding;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.AboutUsViewModel;

/**
 * 关于我们页面
 */
public final class AboutUsActivity extends BaseActivity<AboutUsViewModel, ActivityAboutUsBinding> {

    @Override
    public void initView() {
        // One callback serves all three rows. It receives the row that was tapped and compares it
        // with each binding field. Adding a row means listing it in the array and adding a
        // matching branch, or the tap does nothing.
        ClickUtils.applySingleDebouncing(
                new LinearLayout[]{
                        getDataBinding().privacyPolicyLayout,
                        getDataBinding().userAgreementLayout,
                        getDataBinding().thirdInfoLayout
                },
                it -> {
                    if (Intrinsics.areEqual(it, getDataBinding().privacyPolicyLayout)) {
                        WebViewActivity.Companion.start("https://portal.example/esign_data/static/agreement/privacy-policy.html", "隐私政策");
                    } else if (Intrinsics.areEqual(it, getDataBinding().userAgreementLayout)) {
                        WebViewActivity.Companion.start("https://portal.example/esign_data/static/agreement/user-agreement.html", "用户协议");
                    } else if (Intrinsics.areEqual(it, getDataBinding().thirdInfoLayout)) {
                        WebViewActivity.Companion.start("https://portal.example/esign_data/static/agreement/third-sdk-permission.html", "第三方信息共享清单");
                    }
                }
        );
    }

    /**
     * Left empty because nothing on this screen depends on loaded data.
     */
    @Override
    public void loadData() {
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("关于我们").build();
    }
}
