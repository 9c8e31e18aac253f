/*
 * Shared base for seal list screens: load-more is turned off, and the list reloads each time the
 * screen resumes. The adapter's delete button opens a confirmation dialog. Confirming calls
 * deleteSeal, which asks the view model to delete by seal id and observes the LiveData it returns.
 * When that LiveData emits true, the list is reset and loaded again. Subclasses provide the view
 * model, the binding and page loading.
 */
package app.seal.orglist;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;

import base.BaseListFragment;

import androidx.databinding.ViewDataBinding;

import dialog.ConfirmDialog;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.SealListBean;
import org.garsator.esign.ui.seal.adapter.SealListAdapter;
import org.garsator.esign.viewmodel.seal.SealListViewModel;

public abstract class BaseSealListFragment<VM extends SealListViewModel, DB extends ViewDataBinding> extends BaseListFragment<VM, DB, SealListBean> {
    public static final Unit reloadOnSuccess$lambda$0(BaseSealListFragment this$0, Boolean bool) {
        // A false emission leaves the list as it is; only true triggers resetAndLoad.
        if (bool) {
            this$0.resetAndLoad();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean isLoadMoreDisabled() {
        // Applies to every subclass; none can turn paging back on without overriding this.
        return true;
    }

    @Override
    public void onReResume() {
        super.onReResume();
        // Runs after the base resume work, so returning to the screen always fetches the data
        // again.
        initData();
    }

    public final void deleteSeal(SealListBean item) {
        // A null item sends a null seal id to the view model.
        LiveData liveDataDeleteSeal = ((SealListViewModel) getViewModel()).deleteSeal(item != null ? item.getSealId() : null);
        final Function1 function1 = obj -> BaseSealListFragment.reloadOnSuccess$lambda$0(this, (Boolean) obj);
        // The observation is tied to this fragment's lifecycle, so it stops once the fragment is
        // destroyed.
        liveDataDeleteSeal.observe(this, new FunctionObserver(function1));
    }

    /** Adapts a function to a live data observer. */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        final SealListAdapter sealListAdapter = new SealListAdapter();
        final BaseSealListFragment<VM, DB> baseSealListFragment = this;
        sealListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) ->
                BaseSealListFragment.createAdapter$lambda$3(baseSealListFragment, sealListAdapter, baseQuickAdapter, view, i));
        return sealListAdapter;
    }

    public static final void createAdapter$lambda$3(final BaseSealListFragment this$0, final SealListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        // Only the delete button is handled; clicks on any other child view do nothing.
        if (view.getId() == R.id.btn_delete) {
            // Mask 2 keeps the default action of the cancel button.
            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this$0.getHostActivity()).setTitle("提示").setMessage("确定要删除此印章吗？").setSureButton("确定", () -> BaseSealListFragment.createAdapter$lambda$3$lambda$2(this$0, adapter, i)), "取消", null, 2, null).show();
        }
    }

    public static final Unit createAdapter$lambda$3$lambda$2(BaseSealListFragment this$0, SealListAdapter adapter, int i) {
        // The position is captured when the dialog is built and looked up again only on confirm.
        this$0.deleteSeal(adapter.getItem(i));
        return Unit.INSTANCE;
    }
}
