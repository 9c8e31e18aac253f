/*
 * Base fragment whose lifecycle callbacks run a fixed sequence. onAttach stores the host activity,
 * and onCreateView builds a vertical LinearLayout with an optional title bar above a layout
 * inflated through BindingUtils. onViewCreated creates the view model, starts observing its
 * loading events, then calls beforeInit, initView, initData and afterInit. Loading events show or
 * dismiss a single lazily created LoadingDialog, which is also dismissed in onDestroy. The getters
 * for the binding, view model and activity throw if read before their lifecycle step has set them.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.garsator.esign.base.BindingUtils;

import org.garsator.esign.view.GXTitleBar;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.BaseViewModel;

import androidx.databinding.ViewDataBinding;

import org.garsator.esign.view.dialog.LoadingDialog;

public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {
    /**
     * Filled in by addBinding during onCreateView; getBinding throws before that.
     */
    public ViewDataBinding _databind;

    /**
     * Set in onAttach; getHostActivity throws if read before attachment.
     */
    public AppCompatActivity activity;
    /**
     * Created on the first showLoading and cleared by dismissLoading, so at most one dialog is
     * held at a time.
     */
    public LoadingDialog loadingDialog;
    public GXTitleBar titleBar;
    public BaseViewModel mViewModel;
    /**
     * Lets onResume skip onReResume on the first resume only.
     */
    public boolean firstResume = true;

    public final GXTitleBar getTitleBar() {
        return this.titleBar;
    }

    /**
     * Runs between beforeInit and afterInit in onViewCreated: views first, then data.
     */
    public void initPage(Bundle bundle) {
        initView(bundle);
        initData();
    }

    public final void observeLoading() {
        // Both events come from the view model's loadingChange and are observed with this fragment
        // as owner; the dismiss value itself is ignored.
        getViewModel().getLoadingChange().getShowLoadingMessage().observeInFragment(this, value -> onLoadingMessage(this, (String) value));
        getViewModel().getLoadingChange().getDismissLoading().observeInFragment(this, value -> onLoadingFinished(this, (Boolean) value));
    }

    public static void onLoadingMessage(BaseVmFragment fragment, String message) {
        handleLoadingMessage(fragment, message);
    }

    public static void onLoadingFinished(BaseVmFragment fragment, Boolean finished) {
        handleLoadingFinished(fragment, finished);
    }

    public abstract void initView(Bundle bundle);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private final BaseViewModel createViewModel() {
        // Scoped to this fragment, with the class taken from BindingUtils.getViewModelClass, so
        // the same view model is returned across configuration changes.
        return (BaseViewModel) new ViewModelProvider(this).get(BindingUtils.getViewModelClass(this));
    }

    @SuppressWarnings("unchecked")
    public final DB getBinding() {
        ViewDataBinding binding = this._databind;
        if (binding != null) {
            return (DB) binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDatabind");
        return null;
    }

    public final AppCompatActivity getHostActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        return null;
    }

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        setActivity((AppCompatActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout linearLayout = new LinearLayout(getContext());
        // Orientation 1 is vertical, and the title bar is added before the binding so it sits on
        // top.
        linearLayout.setOrientation(1);
        addTitleBar(linearLayout);
        addBinding(linearLayout);
        return linearLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open when the fragment is destroyed.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only clears the flag; every later resume calls onReResume.
        if (!this.firstResume) {
            onReResume();
        }
        this.firstResume = false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model must exist before observeLoading and the init hooks run, and beforeInit
        // (for example the LoadSir setup) runs before initView and initData.
        setViewModel(createViewModel());
        observeLoading();
        beforeInit();
        initPage(bundle);
        afterInit();
    }

    public void onReResume() {
    }

    public void onTitleRightClicked() {
    }

    public static final void onTitleRightClick(BaseVmFragment baseVmFragment, View view) {
        baseVmFragment.onTitleRightClicked();
    }

    public static final void handleLoadingMessage(BaseVmFragment baseVmFragment, String message) {
        // A null loading message throws here.
        Intrinsics.checkNotNull(message);
        baseVmFragment.showLoading(message);
    }

    public static final void handleLoadingFinished(BaseVmFragment baseVmFragment, Boolean finished) {
        baseVmFragment.dismissLoading();
    }

    private final void addBinding(LinearLayout root) {
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        setBinding((ViewDataBinding) BindingUtils.inflate(this, layoutInflater, root, false));
        // -1 is MATCH_PARENT for width and height, so the content fills the space below the title
        // bar.
        root.addView(getBinding().getRoot(), new LinearLayout.LayoutParams(-1, -1));
    }

    private final void addTitleBar(LinearLayout root) {
        GXTitleBar createdTitleBar = createTitleBar();
        if (createdTitleBar != null) {
            // Clicks on the title bar's right view go to the overridable onTitleRightClicked.
            createdTitleBar.setRightViewClick(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseVmFragment.onTitleRightClick(BaseVmFragment.this, view);
                }
            });
            root.addView(createdTitleBar);
        } else {
            createdTitleBar = null;
        }
        this.titleBar = createdTitleBar;
    }

    @SuppressWarnings("unchecked")
    public final VM getViewModel() {
        BaseViewModel model = this.mViewModel;
        if (model != null) {
            return (VM) model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    public final void setActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this._databind = binding;
    }

    public final void setViewModel(BaseViewModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.mViewModel = model;
    }

    public final void showLoading(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Activity hostActivity = getActivity();
        // Skipped when the fragment is detached or its activity is destroyed.
        if (hostActivity != null && !hostActivity.isDestroyed()) {
            if (this.loadingDialog == null) {
                // Built once, then reused for later messages until dismissLoading clears it.
                this.loadingDialog = new LoadingDialog(hostActivity, 0, 2, null);
            }
            LoadingDialog currentDialog = this.loadingDialog;
            if (currentDialog != null) {
                currentDialog.showMessage(message);
            }
        }
    }

    public void beforeInit() {
    }

    public void afterInit() {
    }

    public abstract GXTitleBar createTitleBar();

    public final void dismissLoading() {
        Dialog currentDialog = this.loadingDialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        // Dropping the reference makes the next showLoading build a new dialog.
        this.loadingDialog = null;
    }
}
