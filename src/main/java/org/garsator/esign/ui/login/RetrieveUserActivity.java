/*
 * Runs the account-retrieval form, bound to RetrieveUserViewModel, which holds real name, ID
 * number and region. A true result from commit() opens RetrieveFaceVerifyActivity with those three
 * values. Region choice happens in SelectAreaActivity and comes back as an event from the shared
 * event view model. A tips dialog states the real-name requirement and offers a support number.
 */
package org.garsator.esign.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;

import dialog.ConfirmDialog;

import app.ui.common.ViewUtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityRetrieveUserBinding;
import org.garsator.esign.model.bean.AreaListBean;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.login.RetrieveUserViewModel;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * @FileName RetrieveUserActivity
 * @Description 找回账套
 */

public final class RetrieveUserActivity extends BaseActivity<RetrieveUserViewModel, ActivityRetrieveUserBinding> {
    @Override
    public void loadData() {
        // Observed for the activity's lifetime so a choice made in SelectAreaActivity lands here
        // on return. Name and code are set together so they stay matched.
        ViewModelAccess.getEventViewModel().getSelectAreaEvent().observeInActivity(this, new FunctionObserver(bean -> {
            AreaListBean areaBean = (AreaListBean) bean;
            getViewModel().getRegionName().setValue(areaBean.getRegionName());
            getViewModel().getRegionCode().setValue(areaBean.getRegionCode());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void initView() {
        ActivityRetrieveUserBinding binding = getDataBinding();
        binding.setViewmodel(getViewModel());
        TextView next = binding.next;
        ViewUtilsKt.setSafeClickListenerDefault(next, 0L, it -> {
            // Every tap attaches a new observer to the LiveData that commit() returns; only true
            // navigates, and false leaves the form as it is.
            getViewModel().commit().observe(this, new FunctionObserver(result -> {
                if ((Boolean) result) {
                    // Values are read when the result arrives, and RetrieveFaceVerifyActivity
                    // reads these keys back for its file-verification route.
                    Bundle bundle = BundleKt.bundleOf(
                            TuplesKt.to("realName", getViewModel().getRealName().getValue()),
                            TuplesKt.to("idNumber", getViewModel().getIdNumber().getValue()),
                            TuplesKt.to("regionCode", getViewModel().getRegionCode().getValue())
                    );
                    ActivityUtils.startActivity(bundle, RetrieveFaceVerifyActivity.class);
                }
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        }, 1, null);
        binding.tips.setOnClickListener(v -> {
            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("注册手机号未完成用户实名认证无法找回，请联系客服协助处理。")
                    .setSureButton("联系客服", () -> {
                        PhoneUtils.dial("400-0000-000");
                        return Unit.INSTANCE;
                    }), "取消", null, 2, null)
                    .show();
        });
        // Opens the region picker, whose choice returns through the event observed in loadData.
        binding.regionName.setOnClickListener(v -> {
            ActivityUtils.startActivity(SelectAreaActivity.class);
        });
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }
}
