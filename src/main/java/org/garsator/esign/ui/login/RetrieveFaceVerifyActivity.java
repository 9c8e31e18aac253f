/*
 * Runs the face-verification step of account retrieval on top of FaceVerifyActivity. It shows a
 * tip naming the person who must verify and starts verification from the start button. Success
 * opens BindPhoneActivity with the certify id and closes the retrieval screens. Failure offers a
 * dialog that leads to document-based verification with the same region code, ID number and real
 * name.
 */
package org.garsator.esign.ui.login;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import dialog.ConfirmDialog;

import app.ui.common.ViewUtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import org.garsator.esign.databinding.ActivityRetrieveFaceVerifyBinding;
import org.garsator.esign.ui.pub.FaceVerifyActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.pub.FaceVerifyViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class RetrieveFaceVerifyActivity extends FaceVerifyActivity<FaceVerifyViewModel, ActivityRetrieveFaceVerifyBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The base initView runs before the tip text and click listener are set up here.
        super.initView();
        SpanUtils.with(getDataBinding().tipsText)
                .append("为了保护用户账号安全，将使用人脸识别验证你的身份信息，请确保为")
                .append(getRealName()).setForegroundColor(Color.RED)
                .append("本人操作").create();
        TextView start = getDataBinding().startButton;
        ViewUtilsKt.setSafeClickListenerDefault(start, 0L, it -> {
            observeInitData();
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void onVerifyFailed(ZIMResponse response) {
        ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this)
                .setTitle("认证失败")
                .setMessage(getErrorMessage(response.code) + "，您可提交材料认证或稍后再试")
                .setSureButton("提交材料", () -> {
                    // Passes on the three identity values under the same keys RetrieveUserActivity
                    // used to open this screen.
                    ActivityUtils.startActivity(
                            BundleKt.bundleOf(
                                    TuplesKt.to("regionCode", getRegionCode()),
                                    TuplesKt.to("idNumber", getIdNumber()),
                                    TuplesKt.to("realName", getRealName())
                            ),
                            RetrieveFileVerifyActivity.class);
                    return Unit.INSTANCE;
                }), "稍后再试", null, 2, null)
                .build().show();
    }

    @Override
    public void onVerifySuccess(String certifyId) {
        ActivityUtils.startActivity(
                BundleKt.bundleOf(
                        TuplesKt.to("certifyId", certifyId)
                ),
                BindPhoneActivity.class);
        // Closing RetrieveUserActivity and this screen means backing out of BindPhoneActivity does
        // not return to the retrieval form or the face check.
        ActivityUtils.finishActivity(RetrieveUserActivity.class);
        finish();
    }


    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }
}
