/*
 * Base for paged list screens: subclasses supply the adapter, RecyclerView, optional
 * SmartRefreshLayout and a loadPage(page) that fetches data, and results come back as ListState
 * values from the view model's LiveData. Pull-to-refresh and initData reset pageIndex to 1, and
 * adapter load-more increments it. Every ListState goes through applyListState, which replaces the
 * list on page 1, appends on later pages, drives the status views inherited from
 * BaseStatusListFragment, and ends load-more when a page has fewer than 20 items. initView wires
 * the views, and afterInit starts observing once the view model exists.
 */
package base;

import android.os.Bundle;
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

import kotlin.Unit;

import app.ui.common.LoadSirUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.BaseListViewModel;
import org.garsator.esign.base.ListState;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListFragment<VM extends BaseListViewModel, DB extends ViewDataBinding, T extends Parcelable> extends BaseStatusListFragment<VM, DB> {
    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number last requested: loadMore advances it before calling loadPage, and
     * resetAndLoad sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Kept in fields so the same listener instances are registered in initRefreshLayout and
     * initAdapter.
     */
    public final OnRefreshListener onRefreshListener = layout -> BaseListFragment.handleRefresh(this, layout);
    public final OnLoadMoreListener onLoadMoreListener = () -> BaseListFragment.handleLoadMore(this);

    public static final void handleLoadMore(BaseListFragment fragment) {
        fragment.loadMore();
    }

    public static final void handleRefresh(BaseListFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.resetAndLoad();
    }

    private final void loadMore() {
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        loadPage(i);
    }

    /**
     * Retry action for the status view built in initLoadSir: it shows content again and reruns
     * initData, which restarts from page 1.
     */
    public static final Unit reloadData(BaseListFragment fragment) {
        LoadSirUtilsKt.showContent(fragment.getLoadService());
        fragment.initData();
        return Unit.INSTANCE;
    }

    public final void resetAndLoad() {
        this.pageIndex = 1;
        loadPage(1);
    }

    /**
     * Returning true leaves the adapter's load-more listener unset; the preload count and the
     * loadMoreEnd handling still apply.
     */
    public boolean isLoadMoreDisabled() {
        return false;
    }

    /**
     * Refresh layout first, then the adapter, then subclass listeners, so setupListeners can rely
     * on adapter and recyclerView being set.
     */
    @Override
    public void initView(Bundle bundle) {
        initRefreshLayout();
        initAdapter();
        setupListeners();
    }

    public final void applyListState(ListState listState) {
        Intrinsics.checkNotNullParameter(listState, "listState");
        // The refresh spinner and the load-more footer are both stopped for every state, whatever
        // page it carries.
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            layout.finishRefresh();
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter instanceof LoadMoreModule) {
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1 replaces the whole list. A non-empty list shows content. Otherwise a successful
        // state sets the adapter to its null or empty list and shows the empty view, while a
        // failed state shows the error, which showError ignores if content was already shown
        // successfully.
        if (listState.getPageIndex() == 1) {
            boolean filled = false;
            if (listState.getListData() != null) {
                List list = listState.getListData();
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    BaseQuickAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.setList(listState.getListData());
                    }
                    showSuccess();
                    filled = true;
                }
            }
            if (!filled) {
                if (listState.isSuccess()) {
                    BaseQuickAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.setList(listState.getListData());
                    }
                    showEmptyDefault();
                } else {
                    showError(listState.getErrMessage());
                }
            }
        } else {
            // Later pages append. The list must be non-null here or checkNotNull throws, and an
            // empty page appends nothing but still reaches loadMoreEnd below.
            List list = listState.getListData();
            Intrinsics.checkNotNull(list);
            if (!((Collection) list).isEmpty()) {
                BaseQuickAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    List moreData = listState.getListData();
                    Intrinsics.checkNotNull(moreData);
                    currentAdapter.addData((Collection) moreData);
                }
            }
        }
        // a page with fewer than 20 items is the last one
        if (listState.getListData() != null) {
            List list = listState.getListData();
            Intrinsics.checkNotNull(list);
            // For example, 20 items return early and keep load-more open, while 7 items or a null
            // list fall through to loadMoreEnd.
            if (list.size() >= 20) {
                return;
            }
        }
        BaseQuickAdapter currentAdapter = this.adapter;
        if (currentAdapter instanceof LoadMoreModule) {
            currentAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public abstract RecyclerView getRecyclerView();

    public final BaseQuickAdapter getAdapter() {
        return this.adapter;
    }

    public int getSpanCount() {
        return 1;
    }

    @Override
    public void initData() {
        resetAndLoad();
    }

    @Override
    public void afterInit() {
        super.afterInit();
        LiveData listDataState = ((BaseListViewModel) getViewModel()).getListDataState();
        // Observing with this fragment as owner ties updates to its lifecycle; each ListState is
        // routed through onListDataState to applyListState.
        Function1 function = value -> handleListDataState(this, (ListState) value);
        listDataState.observe(this, new FunctionObserver(function));
    }

    public static Unit handleListDataState(BaseListFragment fragment, ListState state) {
        return onListDataState(fragment, state);
    }

    @Override
    public void initLoadSir() {
        // The status views wrap the refresh layout when there is one, and otherwise the
        // RecyclerView itself.
        ViewGroup target = getRefreshLayout();
        if (target == null) {
            target = getRecyclerView();
        }
        setLoadService(LoadSirUtilsKt.showLoadingWithRetry(target, () -> reloadData(this)));
    }

    public static final Unit onListDataState(BaseListFragment fragment, ListState state) {
        // A null ListState from the LiveData throws here rather than reaching applyListState.
        Intrinsics.checkNotNull(state);
        fragment.applyListState(state);
        return Unit.INSTANCE;
    }

    private final void initAdapter() {
        BaseQuickAdapter baseQuickAdapter = createAdapter();
        // The load-more listener is attached only when the subclass allows it and the adapter has
        // a load-more module.
        if (!isLoadMoreDisabled() && baseQuickAdapter instanceof LoadMoreModule) {
            baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(this.onLoadMoreListener);
        }
        // A preload count of 3 starts load-more before the last item is reached.
        if (baseQuickAdapter instanceof LoadMoreModule) baseQuickAdapter.getLoadMoreModule().setPreLoadNumber(3);
        this.adapter = baseQuickAdapter;
        RecyclerView list = getRecyclerView();
        // A span count above 1 gives a grid; otherwise the list is linear, vertical (orientation
        // 1) and not reversed.
        list.setLayoutManager(getSpanCount() > 1 ? new GridLayoutManager(list.getContext(), getSpanCount()) : new LinearLayoutManager(list.getContext(), 1, false));
        list.setAdapter(this.adapter);
        this.recyclerView = list;
    }

    private final void initRefreshLayout() {
        SmartRefreshLayout layout = getRefreshLayout();
        if (layout != null) {
            // The refresh layout handles only pull-to-refresh; paging comes from the adapter's
            // load-more module.
            layout.setEnableLoadMore(false);
            layout.setOnRefreshListener(this.onRefreshListener);
        } else {
            layout = null;
        }
        this.refreshLayout = layout;
    }

    public abstract BaseQuickAdapter createAdapter();

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void loadPage(int page);

    public abstract void setupListeners();
}
