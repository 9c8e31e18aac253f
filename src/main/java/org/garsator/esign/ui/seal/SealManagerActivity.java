/*
 * Seal management screen with an organization-seal tab and a personal-seal tab. Each tab is backed
 * by a fragment added once to the same container, and switching tabs shows one fragment and hides
 * the others instead of replacing it. The "identityType" extra picks the starting tab: "01" opens
 * the personal tab, and anything else, including the "00" default used when the extra is absent,
 * opens the organization tab.
 */
package org.garsator.esign.ui.seal;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.BaseVmFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivitySealManagerBinding;
import org.garsator.esign.ui.seal.fragment.OrgSealFragment;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.seal.SealManagerViewModel;

import app.seal.orglist.UserSealListFragment;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * @desc：印章管理
 */
public final class SealManagerActivity extends BaseActivity<SealManagerViewModel, ActivitySealManagerBinding> {
    /**
     * List order matches tabTitles, so a tab position is also the fragment index.
     */
    public final List<BaseVmFragment> fragments = CollectionsKt.listOf(
            new OrgSealFragment(),
            new UserSealListFragment()
    );
    public final String[] tabTitles = {"单位印章", "个人印章"};

    /**
     * Resolved once from the intent extras and falls back to "00" when the intent, extras or key
     * is missing.
     */
    public final Lazy<String> identityType = LazyKt.lazy(() -> {
        String identityType = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                identityType = args.getString("identityType");
            }
        }
        return identityType == null ? "00" : identityType;
    });

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        ActivitySealManagerBinding binding = getDataBinding();
        binding.tabLayout.setTabData(tabTitles);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // All fragments are added before showFragment runs, so its hide calls act on fragments
        // that are already attached.
        for (Fragment fragment : fragments) {
            getSupportFragmentManager().beginTransaction()
                    .add(getDataBinding().fragmentContainer.getId(), fragment)
                    .commit();
        }
        int position = Objects.equals(getIdentityType(), "01") ? 1 : 0;
        showFragment(position);
        binding.tabLayout.setCurrentTab(position);
    }

    public final String getIdentityType() {
        return identityType.getValue();
    }

    /**
     * One transaction shows the fragment at position and hides every other one; a position outside
     * the list hides all of them.
     */
    private void showFragment(int position) {
        // 隐藏所有, 只显示当前的
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int index = 0;
        for (Fragment fragment : fragments) {
            if (index == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            index++;
        }
        transaction.commit();
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("印章管理").build();
    }
}
