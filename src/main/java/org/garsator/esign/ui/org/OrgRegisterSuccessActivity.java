package org.garsator.esign.ui.org;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.common.ViewUtilsKt;

import kotlin.Unit;

import org.garsator.esign.R;
import org.garsator.esign.base.BaseViewModel;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterSuccessBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.TitleBarBuilder;

/**
 * Last screen of an organisation's registration. Its button returns to the organisation tab of
 * the main screen, closing every registration screen above it.
 */
public final class OrgRegisterSuccessActivity extends BaseActivity<BaseViewModel, ActivityOrgRegisterSuccessBinding> {

    @Override
    public void initView() {
        ViewUtilsKt.setSafeClickListener(getDataBinding().nextView, 1000L, view -> {
            onNextClick(view);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadData() {
    }

    public final void onNextClick(View view) {
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.finishToActivity(MainActivity.class, false);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // The organisation list there shows the newly certified organisation.
        ViewModelAccess.getEventViewModel().getSelectTabEvent().setValue(R.id.tab_org);
        finish();
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("认证成功").build();
    }
}
