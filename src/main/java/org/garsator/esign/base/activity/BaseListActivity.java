/*
 * Paged list screen on top of BaseLoadingActivity: initView wires pull-to-refresh on a
 * SmartRefreshLayout and a RecyclerView with the subclass's BaseQuickAdapter, and loadData starts
 * at page 1. Subclasses implement loadPage to request a page; results come back as ListState
 * through the view model's listDataState LiveData, and handleListState turns them into adapter
 * updates and content, empty or error pages. pageIndex is shared state: refresh resets it to 1 and
 * load-more increments it before calling loadPage. A page with fewer than 20 items ends load-more.
 */
package org.garsator.esign.base.activity;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.garsator.esign.base.BaseListViewModel;
import org.garsator.esign.base.ListState;

import app.ui.common.LoadSirUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

/**
 * Base List Activity
 */
public abstract class BaseListActivity<VM extends BaseListViewModel, DB extends ViewDataBinding, T extends Parcelable> extends BaseLoadingActivity<VM, DB> {
    /**
     * One-based; only refreshData and loadNextPage change it, and handleListState reads the page
     * from ListState, not from here.
     */
    public int pageIndex = 1;
    public BaseQuickAdapter adapter;
    public final BaseQuickAdapter getAdapter() {
        return this.adapter;
    }

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Kept as fields so the same listener instances are registered each time.
     */
    public final OnRefreshListener refreshListener = it -> onRefresh$lambda$0(this, it);
    public final OnLoadMoreListener loadMoreListener = () -> loadMoreData$lambda$1(this);

    /**
     * A value above 1 switches the RecyclerView to a grid with that many columns.
     */
    public int getSpanCount() {
        return 1;
    }

    public final void refreshData() {
        this.pageIndex = 1;
        loadPage(this.pageIndex);
    }

    @Override
    public void loadData() {
        refreshData();
    }

    public abstract void loadPage(int i);

    public final void loadNextPage() {
        this.pageIndex++;
        loadPage(this.pageIndex);
    }

    public abstract BaseQuickAdapter createAdapter();

    public abstract void initListeners();

    public final void initRecyclerView() {
        BaseQuickAdapter createAdapter = createAdapter();
        // Load-more is only hooked up when the adapter implements LoadMoreModule and the subclass
        // does not disable it; the preload number of 3 is applied to any LoadMoreModule adapter,
        // so the next page is requested when the list is 3 items from its end.
        if (!isLoadMoreDisabled() && createAdapter instanceof LoadMoreModule) {
            createAdapter.getLoadMoreModule().setOnLoadMoreListener(this.loadMoreListener);
        }
        if (createAdapter instanceof LoadMoreModule) createAdapter.getLoadMoreModule().setPreLoadNumber(3);
        this.adapter = createAdapter;
        RecyclerView view = getRecyclerView();
        // For the linear case, 1 is vertical and false keeps the order unreversed.
        view.setLayoutManager(getSpanCount() > 1 ? new GridLayoutManager(this, getSpanCount()) : new LinearLayoutManager(this, 1, false));
        view.setAdapter(this.adapter);
        this.recyclerView = view;
    }

    @Override
    public void initView() {
        initRefreshLayout();
        initRecyclerView();
        initListeners();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getRefreshLayout();

    /**
     * Paging is handled by the adapter's load-more, so SmartRefreshLayout's own load-more is
     * turned off and only pull-to-refresh is used. Without a refresh layout, refreshLayout stays
     * null and later calls skip it.
     */
    public final void initRefreshLayout() {
        SmartRefreshLayout smartRefreshLayout = getRefreshLayout();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setOnRefreshListener(this.refreshListener);
        } else {
            smartRefreshLayout = null;
        }
        this.refreshLayout = smartRefreshLayout;
    }

    public static final void onRefresh$lambda$0(BaseListActivity baseListActivity, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        baseListActivity.refreshData();
    }

    public static final void loadMoreData$lambda$1(BaseListActivity baseListActivity) {
        baseListActivity.loadNextPage();
    }

    public boolean isLoadMoreDisabled() {
        return false;
    }

    /**
     * The refresh spinner and the current load-more are always ended first. On page 1, an empty or
     * null list shows the error message unless isEmptyResult marks it a real empty result, which
     * sets the adapter list and shows the empty page; a non-empty list replaces the data and shows
     * content. Later pages only append non-empty lists.
     */
    public final void handleListState(ListState listState) {
        Intrinsics.checkNotNullParameter(listState, "listState");
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter instanceof LoadMoreModule) {
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (listState.getPageIndex() == 1) {
            List list = listState.getList();
            if (list == null || list.isEmpty()) {
                if (!listState.isEmptyResult()) {
                    showError(listState.getErrorMessage());
                } else {
                    BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.setList(listState.getList());
                    }
                    showEmptyList();
                }
            } else {
                BaseQuickAdapter baseQuickAdapter3 = this.adapter;
                if (baseQuickAdapter3 != null) {
                    baseQuickAdapter3.setList(listState.getList());
                }
                showSuccess();
            }
        } else {
            List list4 = listState.getList();
            // A later page with a null list adds nothing.
            if (list4 != null && !list4.isEmpty()) {
                BaseQuickAdapter baseQuickAdapter4 = this.adapter;
                if (baseQuickAdapter4 != null) {
                    List added = listState.getList();
                    Intrinsics.checkNotNull(added);
                    baseQuickAdapter4.addData((Collection) added);
                }
            }
        }
        List result = listState.getList();
        // A full page of 20 or more keeps load-more open; a null list or a shorter one calls
        // loadMoreEnd, so 12 items end paging while 20 do not.
        if (result != null && result.size() >= 20) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter5 = this.adapter;
        if (baseQuickAdapter5 instanceof LoadMoreModule) {
            baseQuickAdapter5.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void initLoadSir() {
        BaseListActivity baseListActivity = this;
        ViewGroup loadingView = getRefreshLayout();
        if (loadingView == null) {
            loadingView = getRecyclerView();
        }
        setLoadService(LoadSirUtilsKt.showLoadingWithRetry(loadingView, () -> {
            return initLoadSir$lambda$2(baseListActivity);
        }));
    }

    /**
     * Retry clears the status layer and reloads from page 1 through loadData.
     */
    public static final Unit initLoadSir$lambda$2(BaseListActivity baseListActivity) {
        LoadSirUtilsKt.showContent(baseListActivity.getLoadService());
        baseListActivity.loadData();
        return Unit.INSTANCE;
    }

    @Override
    public void observeState() {
        // Runs last in onCreate; LiveData still delivers the latest value once the activity is
        // active, so a result posted during initPage is not lost.
        LiveData listDataState = ((BaseListViewModel) getViewModel()).getListDataState();
        Function1 onListState = (v1) -> observeState$lambda$5$lambda$4(BaseListActivity.this, (ListState) v1);
        listDataState.observe(this, new ListStateObserver(onListState));
    }

    public static final Unit observeState$lambda$5$lambda$4(BaseListActivity baseListActivity, ListState listState) {
        // A null ListState throws instead of reaching handleListState.
        Intrinsics.checkNotNull(listState);
        baseListActivity.handleListState(listState);
        return Unit.INSTANCE;
    }
}
