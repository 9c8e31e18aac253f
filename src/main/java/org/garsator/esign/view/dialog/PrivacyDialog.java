/*
 * Shows a bottom popup that asks the user to accept the agreements before using the app. onCreate
 * builds the notice text with SpanUtils, making each bracketed title a theme-coloured click span
 * that opens WebViewActivity with that document's URL and title. The privacy policy link appears
 * twice, and both copies open the same page. The confirm button stores agreement in UserPrefs,
 * starts push setup through App and dismisses the popup, while cancel finishes every activity
 * without storing anything.
 */
package org.garsator.esign.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

import app.common.UserPrefs;

import org.garsator.esign.R;
import org.garsator.esign.base.App;
import org.garsator.esign.ui.pub.WebViewActivity;

public final class PrivacyDialog extends BottomPopupView {
    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must hold views with ids privacy (a TextView), confirm and cancel, because
        // onCreate looks them up without null checks.
        return R.layout.dialog_privacy;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置隐私政策文本内容
        SpanUtils.with((TextView) findViewById(R.id.privacy))
                .append("欢迎您使用云印通。为了保护您的个人信息安全，我们将根据")
                .append("《隐私政策》")
                .setClickSpan(getContext().getColor(R.color.theme), false, view ->
                        WebViewActivity.Companion.start(
                                "https://agreements.example/esign_data/static/agreement/privacy-policy.html",
                                "隐私政策"
                        )
                )
                .append("来帮助您了解：我们如何收集个人信息、如何使用及存储个人信息以及您享有的相关权利。\n\n在您使用云印通应用前，请务必仔细阅读")
                .append("《用户协议》")
                .setClickSpan(getContext().getColor(R.color.theme), false, view ->
                        WebViewActivity.Companion.start(
                                "https://agreements.example/esign_data/static/agreement/user-agreement.html",
                                "用户协议"
                        )
                )
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(getContext().getColor(R.color.theme), false, view ->
                        WebViewActivity.Companion.start(
                                "https://agreements.example/esign_data/static/agreement/privacy-policy.html",
                                "隐私政策"
                        )
                )
                .append("以了解详细内容。如您同意，请点击\"同意并继续\"并开始使用我们的服务。")
                .create();

        // 同意并继续按钮点击事件
        findViewById(R.id.confirm).setOnClickListener(view -> {
            // 用户同意隐私政策
            UserPrefs.instance.setPrivacyAgreed(true);

            // Push setup runs only on this confirm path, after the agreement flag is saved.
            App.Instances.getInstance().initPush();

            dismiss();
        });

        // 取消按钮点击事件
        findViewById(R.id.cancel).setOnClickListener(view -> ActivityUtils.finishAllActivities(true));
    }
}
