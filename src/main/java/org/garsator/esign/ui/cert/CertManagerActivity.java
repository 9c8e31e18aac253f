/*
 * Manages certificates in two tabs, organization certificates and personal certificates, switching
 * between their fragments in one container. initView sets the tab titles, adds both fragments and
 * routes tab taps through selectTabStatic to showFragment. It then shows the first tab and may
 * open an identity-verification notice. The notice flag lives in UserPrefs and is changed by
 * onCertTipConfirmed.
 */
package org.garsator.esign.ui.cert;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.common.UserPrefs;

import app.cert.dialog.CertIdentityVerificationDialog;

import base.BaseVmFragment;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityCertManagerBinding;
import org.garsator.esign.ui.cert.fragment.OrgCertFragment;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.CertManagerViewModel;

import cert.orglist.UserCertListFragment;

import org.garsator.esign.view.TitleBarBuilder;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * @description 证书管理 Activity
 */
public final class CertManagerActivity extends BaseActivity<CertManagerViewModel, ActivityCertManagerBinding> {

    /**
     * fragments and tabTitles are paired by index. Reordering one without the other would pair a
     * tab with the wrong list.
     */
    public final List<BaseVmFragment> fragments = CollectionsKt.listOf(new BaseVmFragment[]{new OrgCertFragment(), new UserCertListFragment()});
    public final String[] tabTitles = {"单位证书", "个人证书"};

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        ((ActivityCertManagerBinding) getDataBinding()).tab.setTabData(tabTitles);

        // Each fragment is added in its own transaction, committed before the show/hide
        // transaction from showFragment(0).
        for (Fragment fragment : fragments) {
            FragmentTransaction adb = getSupportFragmentManager().beginTransaction();
            adb.add(((ActivityCertManagerBinding) getDataBinding()).fragmentContainer.getId(), fragment).commit();
        }

        ((ActivityCertManagerBinding) getDataBinding()).tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }
            @Override
            public void onTabSelect(int position) {
                CertManagerActivity.selectTabStatic(CertManagerActivity.this, position);
            }
        });

        showFragment(0);
        showCertTipDialog();
    }
    private final void showFragment(int index) {
        FragmentTransaction ft =  this.getSupportFragmentManager().beginTransaction();

        int i = 0;
        for (Object item : this.fragments) {
            int idx = i++;
            // idx is the counter value before the increment, so it can be negative only after int
            // overflow, which throwIndexOverflow reports. After the increment, i - 1 equals idx.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Fragment fragment = (Fragment) item;
            // With index 1, the organization fragment is hidden and the personal fragment is
            // shown. An index outside 0..1 hides both.
            if (i - 1 == index)   ft.show(fragment);
            else   ft.hide(fragment);

        }
        ft.commit();
    }
    public final void showCertTipDialog() {
        // The notice appears only while isCertNoticeShown() returns true. Confirming sets it to
        // false, so later calls return here without a dialog.
        if (!UserPrefs.instance.isCertNoticeShown()) return;

        // 116 与末尾的 null 对应带默认参数的构造方法
        CertIdentityVerificationDialog dialog = new CertIdentityVerificationDialog(
                this,
                "按照国家工信部电子认证合规管理规定，签发使用数字证书前需由CA机构完成身份认证，" +
                        "请您及时完成核验，以免影响数字证书的正常使用。",
                false,
                "我知道了",
                null,
                null,
                null,
                confirmed -> onCertTipConfirmed((boolean) confirmed), 116, null);
        dialog.show();
    }
    /**
     * Returns Unit so it can serve as the body of the Kotlin callback. A false confirmation leaves
     * the preference unchanged, so the notice shows again the next time initView runs.
     */
    public static final Unit onCertTipConfirmed(boolean confirmed) {
        if (confirmed) UserPrefs.instance.setCertNoticeShown(false);
        return Unit.INSTANCE;
    }
    /**
     * Static bridge that lets the tab listener reach the private showFragment.
     */
    public static final void selectTabStatic(CertManagerActivity certManagerActivity, int i) {
        certManagerActivity.showFragment(i);
    }
    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("证书管理").build();
    }
}
