/*
 * Holds a phone number on a bound view model. Once the view model supplies a check-code validation
 * id, it opens VerifyCodeActivity with the number, that id, a from value of 3 and every extra this
 * activity was started with.
 */
package org.garsator.esign.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.common.ViewUtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityBindPhoneBinding;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.login.BindPhoneViewModel;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * @FileName BindPhoneActivity
 * @Description 绑定手机号
 */

public final class BindPhoneActivity extends BaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        TextView next = getDataBinding().nextButton;
        ViewUtilsKt.setSafeClickListenerDefault(next, 0L, it -> {
            requestCheckCode();
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }

    private Unit requestCheckCode() {
        // Each tap registers another observer on the LiveData from getCheckCode; the value arrives
        // later through FunctionObserver and is handed on as a String.
        getViewModel().getCheckCode().observe(this, new FunctionObserver(code -> openVerifyCode((String) code)));
        return Unit.INSTANCE;
    }

    private Unit openVerifyCode(String validationId) {
        // An empty id opens nothing and leaves the user on this screen.
        if (!validationId.isEmpty()) {
            Bundle bundle = BundleKt.bundleOf(
                    TuplesKt.to("phoneNumber", getViewModel().getPhoneNumber().getValue()),
                    TuplesKt.to("validationId", validationId),
                    TuplesKt.to("from", 3)
            );
            // The extras are copied after the three keys, so an incoming extra with the same key
            // replaces them. This is also how the certifyId that RetrieveFaceVerifyActivity
            // supplies reaches the verify screen.
            bundle.putAll(getIntent().getExtras());
            ActivityUtils.startActivity(bundle, VerifyCodeActivity.class);
        }
        return Unit.INSTANCE;
    }
}
