/*
 * Displays the signed-in user's profile and links the phone row to ModifyPhoneActivity. The
 * profile is read once from the app view model's current user info when the view is built.
 * loadData fetches nothing, so the screen shows whatever user info was cached at creation and does
 * not update while open.
 */
package org.garsator.esign.ui.mine;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClickUtils;

import app.common.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityPersonInfoBinding;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.PersonInfoViewModel;

/**
 * 个人信息页
 */
public final class PersonInfoActivity extends BaseActivity<PersonInfoViewModel, ActivityPersonInfoBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("个人信息").build();
    }

    @Override
    public void initView() {
        // A null user info is tolerated in every field below. The name and ID number show 未实名 when
        // empty, and the phone text is set to null. The status icon is ic_mine_certified only for
        // status "01". The verification type reads 人工审核 unless verifyMethod is "00" or "02".
        UserInfo userInfo = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        // header image
        ImageLoader.instance.loadImageWithPlaceholder(this, userInfo != null ? userInfo.getHeadPortrait() : null, getDataBinding().headerImage, R.mipmap.icon_default_header);
        // real name
        getDataBinding().realNameText.setText(TextUtils.isEmpty(userInfo != null ? userInfo.getRealName() : null) ? "未实名" : userInfo != null ? userInfo.getRealName() : null);
        // id card
        getDataBinding().idCardText.setText(!TextUtils.isEmpty(userInfo != null ? userInfo.getIdNumber() : null) ? userInfo != null ? userInfo.getIdNumber() : null : "未实名");
        // phone
        getDataBinding().phoneText.setText(userInfo != null ? userInfo.getMobilePhone() : null);
        // certificate status icon
        getDataBinding().certificateStatusIcon.setImageResource(Intrinsics.areEqual(userInfo != null ? userInfo.getCertificationStatus() : null, "01") ? R.mipmap.ic_mine_certified : R.mipmap.ic_mine_not_auth);
        // certificate type
        String certificateTypeText = Intrinsics.areEqual(userInfo != null ? userInfo.getVerifyMethod() : null, "00") ? "支付宝人脸识别" : Intrinsics.areEqual(userInfo != null ? userInfo.getVerifyMethod() : null, "02") ? "运营商短信认证" : "人工审核";
        // The text was chosen above from verifyMethod: "00" and "02" each have their own label,
        // and everything else, including null, falls to the last one.
        getDataBinding().certificateTypeText.setText(certificateTypeText);
        // Only the phone row is clickable here. The callback still compares the tapped view, so
        // another row added to the array needs its own branch.
        ClickUtils.applySingleDebouncing(new LinearLayout[]{getDataBinding().phoneLayout,}, it -> {
            if (Intrinsics.areEqual(it, getDataBinding().phoneLayout)) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(ModifyPhoneActivity.class);
            }
        });
    }
}
