/*
 * Lists organisations so the user can switch the current one. The org passed in as the "selectOrg"
 * extra is read lazily once, and its id goes to the view model before each load. Paging and
 * load-more are off. Tapping a row moves the selected flag to it, publishes it on the shared event
 * view model's select-scope event, stores its id in UserPrefs and closes the screen. The view-all
 * button instead opens the full org list and closes this screen along with the seal and cert
 * manager screens.
 */
package org.garsator.esign.ui.pub;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.common.UserPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseListActivity;
import org.garsator.esign.databinding.ActivitySelectOrgBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.org.OrgAllListActivity;
import org.garsator.esign.ui.pub.adapter.SelectOrgAdapter;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.pub.SelectOrgViewModel;

public final class SelectOrgActivity extends BaseListActivity<SelectOrgViewModel, ActivitySelectOrgBinding, OrgInfoBean> {
    /**
     * Evaluated on the first getSelectedOrg call and then cached. It is null when the intent
     * carries no extras or no such parcelable.
     */
    public final Lazy selectedOrg = LazyKt.lazy(this::loadSelectedOrg);

    @Override
    public boolean isLoadMoreDisabled() {
        return true;
    }

    @Override
    public void loadPage(int page) {
        OrgInfoBean selectedOrg = getSelectedOrg();
        if (selectedOrg != null) {
            SelectOrgViewModel viewModel = getViewModel();
            viewModel.setSelectOrgId(selectedOrg.getOrgId());
        }
        getViewModel().getListData();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter adapter = new SelectOrgAdapter();
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseQuickAdapter selectAdapter = SelectOrgActivity.this.getAdapter();
                if (selectAdapter != null) {
                    List<OrgInfoBean> data = (List<OrgInfoBean>) selectAdapter.getData();
                    if (data != null) {
                        for (OrgInfoBean bean : data) {
                            // Clears the flag on every row whose id equals the passed-in org's id.
                            // When no org was passed in, the comparison is against null, so rows
                            // with a null id are cleared instead.
                            if (Intrinsics.areEqual(bean.getOrgId(), SelectOrgActivity.this.getSelectedOrg() != null ? SelectOrgActivity.this.getSelectedOrg().getOrgId() : null)) {
                                bean.setSelected(false);
                            }
                        }
                    }
                }
                BaseQuickAdapter itemAdapter = SelectOrgActivity.this.getAdapter();
                if (itemAdapter != null) {
                    OrgInfoBean bean = (OrgInfoBean) itemAdapter.getItem(position);
                    if (bean != null) {
                        // Only the tapped row is set here. A row whose id matched the passed-in
                        // org was cleared by the loop above.
                        bean.setSelected(true);
                        ViewModelAccess.getEventViewModel().getSelectScopeOrgEvent().setValue(bean);
                        UserPrefs.instance.setSelectedOrgId(bean.getOrgId());
                        adapter.notifyDataSetChanged();
                        SelectOrgActivity.this.finish();
                    }
                }
            }
        });
        return adapter;
    }

    @Override
    public void initListeners() {
        ((ActivitySelectOrgBinding) getDataBinding()).btnViewAll.setOnClickListener(view -> onSwitchClick(this, view));
    }

    private final OrgInfoBean loadSelectedOrg() {
        Bundle arguments = SelectOrgActivity.this.getIntent().getExtras();
        return arguments != null ? (OrgInfoBean) arguments.getParcelable("selectOrg") : null;
    }

    public static final void onSwitchClick(SelectOrgActivity activity, View view) {
        ActivityUtils.startActivity(OrgAllListActivity.class);
        // finishActivity closes open instances of these manager screens, so going back from the
        // full org list does not return to them.
        ActivityUtils.finishActivity(SealManagerActivity.class);
        ActivityUtils.finishActivity(CertManagerActivity.class);
        activity.finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = ((ActivitySelectOrgBinding) getDataBinding()).listView;
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    public final OrgInfoBean getSelectedOrg() {
        return (OrgInfoBean)this.selectedOrg.getValue();
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitleText("切换单位")
                .build();
    }
}
