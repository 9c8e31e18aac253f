/*
 * Shows the details of one certificate in two tabs, install records and operation records, each
 * backed by a list fragment. initView copies the certificate, org id, certificate type and
 * platform code from the launching intent into the view model. It then titles the bar with the
 * certificate name, adds both fragments to one container and shows the first. Tab taps go through
 * selectTabStatic to showFragment, which shows the chosen fragment and hides the other in a single
 * transaction.
 */
package org.garsator.esign.ui.cert;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentTransaction;

import base.BaseListFragment;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityCertDetailBinding;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.ui.cert.fragment.CertInstallRecordFragment;
import org.garsator.esign.ui.cert.fragment.CertOperationRecordFragment;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.CertDetailViewModel;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class CertDetailActivity extends BaseActivity<CertDetailViewModel, ActivityCertDetailBinding> {

    /**
     * Titles and fragments are matched by index, with tab 0 for install records and tab 1 for
     * operation records. Both arrays must keep the same order and length.
     */
    public final String[] tabTitles = new String[]{"安装记录", "操作记录"};
    public final BaseListFragment[] tabFragments = new BaseListFragment[]{new CertInstallRecordFragment(), new CertOperationRecordFragment()};

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        ((CertDetailViewModel) getViewModel()).setCertInfo(getIntent().getExtras() != null ? (CertListBean) getIntent().getExtras().getParcelable("certInfo") : null);
        String orgId = getIntent().getExtras() != null ? getIntent().getExtras().getString("orgId") : null;
        ((CertDetailViewModel) getViewModel()).setOrgId(orgId != null ? orgId : "");
        String certType = getIntent().getExtras() != null ? getIntent().getExtras().getString("certType") : null;
        ((CertDetailViewModel) getViewModel()).setCertType(certType != null ? certType : "01");
        GXTitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            CertListBean certInfo = ((CertDetailViewModel) getViewModel()).getCertInfo();
            // The title stays null when no certInfo was passed.
            titleBar.setTitleText(certInfo != null ? certInfo.getCertName() : null);
        }

        BaseBundle bundle = getIntent().getExtras();
        String platformCode = "";
        if (bundle != null) {
            String str = bundle.getString("platformCode");
            platformCode = str != null ? str : "";
        }
        ((CertDetailViewModel) getViewModel()).setPlatformCode(platformCode);

        // Both fragments are added to the same container, each in its own transaction.
        // Transactions run in commit order, so both are attached before the show/hide that
        // showFragment(0) commits below.
        for (BaseListFragment fragment : tabFragments) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(((ActivityCertDetailBinding) getDataBinding()).fragmentContainer.getId(), fragment).commit();
        }

        SegmentTabLayout segmentTabLayout = ((ActivityCertDetailBinding) getDataBinding()).tab;
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public void onTabSelect(int i) {
                CertDetailActivity.selectTabStatic(CertDetailActivity.this, i);
            }
        });

        // Without this call both added fragments would stay visible on top of each other until a
        // tab is tapped.
        showFragment(0);
    }
    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }
    /**
     * Shows only the fragment at position and hides the other; a position outside 0..1 hides both.
     * i2 is increased before the check, so i2 - 1 is the current index. For example, position 1
     * hides the first fragment and shows the second.
     */
    private final void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int i2 = 0;
        for (BaseListFragment fragment : tabFragments) {
            i2++;
            if (i2 - 1 == position) {
                 ft.show(fragment);

            } else {
                 ft.hide(fragment);
            }
        }
        ft.commit();
    }
    /**
     * Static bridge that lets the tab listener reach the private showFragment.
     */
    public static final void selectTabStatic(CertDetailActivity certDetailActivity, int i) {
        certDetailActivity.showFragment(i);
    }
}
