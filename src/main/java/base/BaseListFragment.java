package base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ef.g_2;

import app.ui.common.LoadSirUtilsKt;

import java.util.Collection;
import java.util.List;

import me.b_2;

import rf.l_2;

import sf.k_2;

import viewmodel.BaseListViewModel;
import viewmodel.ListDataState;

import w1.p_2;

/**
 * A list page with pull-to-refresh and load-more, counting pages from 1. Subclasses supply the
 * adapter, the views and loadPage.
 */
public abstract class BaseListFragment<VM extends BaseListViewModel, DB extends p_2, T extends Parcelable> extends BaseStatusListFragment<VM, DB> {
    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The 1-based number of the page requested last.
     */
    public int pageIndex = 1;
    public final b_2 onRefreshListener = layout -> BaseListFragment.handleRefresh(this, layout);
    public final BaseQuickAdapter.RequestLoadMoreListener onLoadMoreListener = () -> BaseListFragment.handleLoadMore(this);

    public static final void handleLoadMore(BaseListFragment fragment) {
        fragment.loadMore();
    }

    public static final void handleRefresh(BaseListFragment fragment, ie.i_2 it) {
        k_2.e(it, "it");
        fragment.resetAndLoad();
    }

    /**
     * Load-more requests pageIndex + 1, and a refresh sets it back to 1.
     */
    private final void loadMore() {
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        loadPage(i);
    }

    /**
     * Retry from the error view: it shows the content again, then reloads from page 1 through
     * initData.
     */
    public static final g_2 reloadData(BaseListFragment fragment) {
        LoadSirUtilsKt.showContent(fragment.getLoadService());
        fragment.initData();
        return g_2.a;
    }

    public final void resetAndLoad() {
        this.pageIndex = 1;
        loadPage(1);
    }

    public boolean isLoadMoreDisabled() {
        return false;
    }

    /**
     * The refresh layout is set up first and the adapter next, so setupListeners can use both.
     */
    @Override
    public void initView(Bundle bundle) {
        initRefreshLayout();
        initAdapter();
        setupListeners();
    }

    /**
     * Refresh and load-more spinners are stopped first, whatever the result.
     */
    public final void applyListState(ListDataState listState) {
        k_2.e(listState, "listState");
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            layout.u();
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.loadMoreComplete();
        }
        // Page 1 replaces the data. A non-empty list shows the content. An empty or null list
        // shows the empty view on success and the error otherwise.
        if (listState.getPageIndex() == 1) {
            boolean filled = false;
            if (listState.getListData() != null) {
                List list = listState.getListData();
                k_2.b(list);
                if (!list.isEmpty()) {
                    BaseQuickAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.setNewData(listState.getListData());
                    }
                    showSuccess();
                    filled = true;
                }
            }
            if (!filled) {
                if (listState.isSuccess()) {
                    BaseQuickAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.setNewData(listState.getListData());
                    }
                    showEmptyDefault();
                } else {
                    showError(listState.getErrMessage());
                }
            }
        } else {
            // Later pages append, so an empty page adds nothing. These pages expect a non-null
            // list.
            List list = listState.getListData();
            k_2.b(list);
            if (!((Collection) list).isEmpty()) {
                BaseQuickAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    List moreData = listState.getListData();
                    k_2.b(moreData);
                    currentAdapter.addData((Collection) moreData);
                }
            }
        }
        // a page with fewer than 20 items is the last one
        if (listState.getListData() != null) {
            List list = listState.getListData();
            k_2.b(list);
            if (list.size() >= 20) {
                return;
            }
        }
        // A null list also ends load-more.
        BaseQuickAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.loadMoreEnd();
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

    /**
     * Observed after initData has already requested page 1.
     */
    @Override
    public void afterInit() {
        super.afterInit();
        t_2 listDataState = ((BaseListViewModel) getViewModel()).getListDataState();
        l_2 function = value -> handleListDataState(this, (ListDataState) value);
        listDataState.h(this, new FunctionObserver(function));
    }

    public static g_2 handleListDataState(BaseListFragment fragment, ListDataState state) {
        return onListDataState(fragment, state);
    }

    @Override
    public void initLoadSir() {
        ViewGroup target = getRefreshLayout();
        if (target == null) {
            target = getRecyclerView();
        }
        // The status views wrap the refresh layout when there is one, so they cover it. Otherwise
        // they wrap the list itself.
        setLoadService(LoadSirUtilsKt.showLoadingWithRetry(target, () -> reloadData(this)));
    }

    public static final g_2 onListDataState(BaseListFragment fragment, ListDataState state) {
        k_2.b(state);
        fragment.applyListState(state);
        return g_2.a;
    }

    private final void initAdapter() {
        BaseQuickAdapter baseQuickAdapter = createAdapter();
        if (!isLoadMoreDisabled()) {
            baseQuickAdapter.setOnLoadMoreListener(this.onLoadMoreListener, this.recyclerView);
        }
        // Load-more fires while 3 items still remain before the end.
        baseQuickAdapter.setPreLoadNumber(3);
        this.adapter = baseQuickAdapter;
        RecyclerView list = getRecyclerView();
        // More than one span gives a grid. Otherwise a vertical linear list is used (orientation
        // 1).
        list.setLayoutManager(getSpanCount() > 1 ? new GridLayoutManager(list.getContext(), getSpanCount()) : new LinearLayoutManager(list.getContext(), 1, false));
        list.setAdapter(this.adapter);
        this.recyclerView = list;
    }

    private final void initRefreshLayout() {
        SmartRefreshLayout layout = getRefreshLayout();
        if (layout != null) {
            layout.E(false);
            layout.H(this.onRefreshListener);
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
