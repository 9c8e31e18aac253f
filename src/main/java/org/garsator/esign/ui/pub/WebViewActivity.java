/*
 * Web page screen whose companion start method packs the url and title into a Bundle under the
 * keys "url" and "title" and launches WebViewActivity through ActivityUtils. Showing the page
 * itself is left to BaseWebActivity.
 */
package org.garsator.esign.ui.pub;

import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.TuplesKt;

import org.garsator.esign.base.activity.BaseWebActivity;
import org.garsator.esign.databinding.ActivityWebViewBinding;
import org.garsator.esign.viewmodel.pub.WebViewModel;

public final class WebViewActivity extends BaseWebActivity<WebViewModel, ActivityWebViewBinding> {
    public static final WebViewActivity.WebViewCompanion Companion = new WebViewActivity.WebViewCompanion();

    public static final class WebViewCompanion {
        public WebViewCompanion() {
        }

        public final void start(String url, String title) {
            ActivityUtils.startActivity(BundleKt.bundleOf(TuplesKt.to("url", url), TuplesKt.to("title", title)), WebViewActivity.class);
        }
    }
}
