/*
 * Shows a paged, refreshable list of help topics and opens a web page for the tapped one.
 * BaseListActivity drives paging through loadPage, which asks the view model for that page. The
 * list view and refresh layout come from the shared list binding, and UsingHelpAdapter renders
 * each item. Tapping an item starts WebViewActivity with the item's use URL and name as the "url"
 * and "title" extras.
 */
package org.garsator.esign.ui.mine;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Pair;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseListActivity;
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding;
import org.garsator.esign.model.bean.HelpCentreBean;
import org.garsator.esign.ui.mine.adapter.UsingHelpAdapter;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.UsingHelpViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class UsingHelpActivity
    extends BaseListActivity<UsingHelpViewModel, ActivityBaseListRefreshBinding, HelpCentreBean> {

    @Override
    public RecyclerView getRecyclerView() {
        return getDataBinding().listView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getDataBinding().refreshView;
    }

    @Override
    public void loadPage(int pageIndex) {
        // The page index comes from BaseListActivity and is handed to the view model unchanged.
        getViewModel().getListData(pageIndex);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new UsingHelpAdapter();
    }

    @Override
    public void initListeners() {
        DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(this, RecyclerView.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_divider);
        // If the drawable cannot be loaded, the decoration keeps its default divider instead of
        // failing.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        getDataBinding().listView.addItemDecoration(dividerItemDecoration);
        // The click listener is attached only if the adapter already exists when initListeners
        // runs; otherwise taps on rows do nothing.
        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener((adapter, view, position) -> {
                BaseQuickAdapter urlAdapter = getAdapter();
                // The item is looked up twice through getAdapter, once for the URL and once for
                // the title. If a lookup finds no adapter, that extra is null rather than
                // throwing.
                HelpCentreBean urlItem = urlAdapter == null
                    ? null : (HelpCentreBean) urlAdapter.getItem(position);
                BaseQuickAdapter titleAdapter = getAdapter();
                HelpCentreBean titleItem = titleAdapter == null
                    ? null : (HelpCentreBean) titleAdapter.getItem(position);
                // bundleOf turns the two pairs into Bundle extras keyed "url" and "title", and
                // these are passed with the WebViewActivity start.
                com.blankj.utilcode.util.ActivityUtils.startActivity(androidx.core.os.BundleKt.bundleOf(
                    new Pair("url", urlItem == null ? null : urlItem.getUseUrl()),
                    new Pair("title", titleItem == null ? null : titleItem.getUseName())),
                    WebViewActivity.class);
            });
        }
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("使用帮助").build();
    }
}
