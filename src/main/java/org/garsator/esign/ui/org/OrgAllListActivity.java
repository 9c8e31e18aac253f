/*
 * Hosts a screen that shows an organization list. initView adds one OrgListFragment into the
 * fl_fragment_container view, and the title bar reads "全部单位". loadData is empty, so this activity
 * loads no data itself.
 */
package org.garsator.esign.ui.org;

import operationrecord.OrgListFragment;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgAllListBinding;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgAllListViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgAllListActivity extends BaseActivity<OrgAllListViewModel, ActivityOrgAllListBinding> {
    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, new OrgListFragment()).commit();
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("全部单位").build();
    }
}
