/*
 * Lists an organization's operation records in a paged list with pull-to-refresh. The base list
 * activity calls loadPage with a page number, which asks the view model for records filtered only
 * by orgId. initListeners reads orgId from the intent and makes the keyboard's search action
 * refresh the list and hide the keyboard.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.activity.BaseListActivity;
import org.garsator.esign.databinding.ActivityOrgOperationRecordSearchBinding;
import org.garsator.esign.model.bean.OperationRecordBean;
import org.garsator.esign.ui.org.adapter.OrgOperationRecordAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgOperationRecordSearchActivity extends BaseListActivity<OperationRecordViewModel, ActivityOrgOperationRecordSearchBinding, OperationRecordBean> {
    /**
     * Set from the "orgId" extra in initListeners, and "" if the extra is absent.
     */
    public String orgId = "";

    @Override
    public void loadPage(int page) {
        // Only the page number and orgId vary; the five filter arguments are always empty strings.
        getViewModel().getListData(page, "", "", "", "", "", this.orgId);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new OrgOperationRecordAdapter();
    }

    @Override
    public void initListeners() {
        getDataBinding().setViewmodel(getViewModel());
        Bundle args = getIntent().getExtras();
        String value = args != null ? args.getString("orgId") : null;
        // Read here because loadPage uses the field for every request.
        this.orgId = value != null ? value : "";
        getDataBinding().searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId == 3) {
                    // Refreshing first and then hiding the keyboard returns the user straight to
                    // the reloaded list.
                    OrgOperationRecordSearchActivity.this.refreshData();
                    KeyboardUtils.hideSoftInput(OrgOperationRecordSearchActivity.this);
                    return false;
                }
                // Returning false for every action leaves the event unconsumed, so the default IME
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = getDataBinding().recyclerView;
        // Throws with the label "listView" if the binding has no recycler view.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listView");
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getDataBinding().refreshLayout;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("操作记录").build();
    }
}
