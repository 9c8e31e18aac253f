/*
 * Base activity that builds each screen in onCreate: a vertical LinearLayout holding an optional
 * title bar above the inflated data-binding root, then a ViewModel from ViewModelProvider, then
 * loading-dialog observers, then the subclass hooks initView and loadData. The order matters
 * because getViewModel and getDataBinding throw until their fields are set, so setViewModel must
 * precede observeLoadingChange, and the content view must exist before initPage. One LoadingDialog
 * is created lazily and shared by showLoading and dismissLoading, which are driven by the
 * LoadingChange LiveData of one or more view models. onResume calls onResumeAgain only from the
 * second resume on.
 */
package org.garsator.esign.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.garsator.esign.base.BaseViewModel;

import org.garsator.esign.base.BindingUtils;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.dialog.LoadingDialog;

import org.garsator.esign.view.GXTitleBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base Activity
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Created on the first showLoading and reset to null by dismissLoading, so the next
     * showLoading after a dismiss builds a new dialog.
     */
    public LoadingDialog loadingDialog;
    public BaseViewModel mViewModel;
    public ViewDataBinding mDatabind;
    public GXTitleBar mTitleBar;
    /**
     * True until the first onResume finishes; lets onResume skip onResumeAgain for the resume that
     * directly follows onCreate.
     */
    public boolean firstResume = true;

    public final void dismissLoading() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }

    @SuppressWarnings("unchecked")
    public final DB getDataBinding() {
        ViewDataBinding binding = this.mDatabind;
        if (binding != null) {
            return (DB) binding;
        }
        // Throws Kotlin's uninitialized-property exception while mDatabind is null, that is before
        // addBindingView has run; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mDatabind");
        return null;
    }

    public final DB getBinding() {
        return getDataBinding();
    }

    @SuppressWarnings("unchecked")
    public final VM getViewModel() {
        BaseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            return (VM) viewModel;
        }
        // Same pattern as getDataBinding: mViewModel is only set by setViewModel during onCreate,
        // so calling this earlier throws.
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    public final GXTitleBar getTitleBar() {
        return mTitleBar;
    }

    public abstract void loadData();

    /**
     * BindingUtils.inflate works out the binding from this activity; the root is added with -1, -1
     * (MATCH_PARENT both ways) so it fills the space below any title bar.
     */
    public final void addBindingView(LinearLayout contentLayout) {
        LayoutInflater inflater = getLayoutInflater();
        setDataBinding((ViewDataBinding) BindingUtils.inflate(this, inflater));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        contentLayout.addView((View) getDataBinding().getRoot(), layoutParams);
    }

    /**
     * createTitleBar may return null, in which case nothing is added and mTitleBar ends up null;
     * otherwise the left view calls onBackClick (finish by default) and the right view calls
     * onRightClick.
     */
    public final void addTitleBar(LinearLayout contentLayout) {
        GXTitleBar titleBar = createTitleBar();
        if (titleBar != null) {
            BaseActivity baseActivity = this;
            titleBar.setLeftViewClick((v) -> {
                addTitleBar$lambda$0(baseActivity, v);
            });
            titleBar.setRightViewClick((v) -> {
                addTitleBar$lambda$1(baseActivity, v);
            });
            contentLayout.addView(titleBar);
        }
        mTitleBar = titleBar;
    }

    public static final void addTitleBar$lambda$0(BaseActivity baseActivity, View it) {
        baseActivity.onBackClick();
    }

    public static final void addTitleBar$lambda$1(BaseActivity baseActivity, View it) {
        baseActivity.onRightClick();
    }

    public abstract void initView();

    public boolean isStatusBarTransparent() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void onResumeAgain() {
    }

    public void onBackClick() {
        finish();
    }

    public void onRightClick() {
    }

    /**
     * Registered against this activity's lifecycle. Each showLoadingMessage value opens or updates
     * the dialog, and any dismissLoading value closes it whatever its Boolean.
     */
    public final void observeLoadingChange() {
        getViewModel().getLoadingChange().getShowLoadingMessage().observe(this, (v1) -> {
            observeLoadingChange$lambda$3(BaseActivity.this, (String) v1);
        });
        getViewModel().getLoadingChange().getDismissLoading().observe(this, (v1) -> {
            observeLoadingChange$lambda$4(BaseActivity.this, (Boolean) v1);
        });
    }

    public static final void observeLoadingChange$lambda$3(BaseActivity baseActivity, String message) {
        // A null message posted to showLoadingMessage throws here instead of reaching the dialog.
        Intrinsics.checkNotNull(message);
        baseActivity.showLoading(message);
    }

    public static final void observeLoadingChange$lambda$4(BaseActivity baseActivity, Boolean update) {
        baseActivity.dismissLoading();
    }

    public final void setDataBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.mDatabind = binding;
    }

    public final void setViewModel(BaseViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.mViewModel = viewModel;
    }

    /**
     * Subclasses that override this decide whether initView and loadData still run and in what
     * order.
     */
    public void initPage() {
        initView();
        loadData();
    }

    /**
     * isFullScreen makes the status bar transparent; isStatusBarTransparent, true by default, puts
     * the status bar into light mode.
     */
    public final void initStatusBar() {
        if (isFullScreen()) {
            com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        }
        if (isStatusBarTransparent()) {
            com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        }
    }

    public final void showLoading(String message) {
        // A LiveData value that arrives after destruction must not attach a dialog to a dead
        // window, so it is ignored.
        if (!isDestroyed()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, 0, 2, null);
            }
            LoadingDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.showMessage(message);
            }
        }
    }

    // Entry point for Kotlin callers that rely on the default message argument
    public static void showLoading$default(BaseActivity baseActivity, String message, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is rejected. Bit 0 of
        // mask set means the caller left message out, so the empty string is used: mask 1 shows
        // "", mask 0 shows message.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        }
        baseActivity.showLoading((mask & 1) != 0 ? "" : message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        initStatusBar();
        // The binding must exist before initLoadingLayout and initPage, which reach into it
        // through getDataBinding.
        initContentView();
        setViewModel(createViewModel());
        observeLoadingChange();
        // Empty here; BaseLoadingActivity overrides it to put its LoadSir layer over the binding
        // root.
        initLoadingLayout();
        initPage();
        observeState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so it does not outlive the window.
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.firstResume) {
            onResumeAgain();
        }
        this.firstResume = false;
    }

    /**
     * Sends loading events from extra view models to the same single dialog, one observer pair per
     * argument; the activity's own view model is already covered by observeLoadingChange.
     */
    public final void observeViewModels(BaseViewModel... viewModels) {
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        for (BaseViewModel vm : viewModels) {
            vm.getLoadingChange().getShowLoadingMessage().observe(this, (v1) -> {
                observeViewModels$lambda$5$lambda$6(BaseActivity.this, (String) v1);
            });
            vm.getLoadingChange().getDismissLoading().observe(this, (v1) -> {
                observeViewModels$lambda$5$lambda$7(BaseActivity.this, (Boolean) v1);
            });
        }
    }

    public static final void observeViewModels$lambda$5$lambda$6(BaseActivity baseActivity, String message) {
        Intrinsics.checkNotNull(message);
        baseActivity.showLoading(message);
    }

    public static final void observeViewModels$lambda$5$lambda$7(BaseActivity baseActivity, Boolean update) {
        baseActivity.dismissLoading();
    }

    public void initLoadingLayout() {
    }

    public final void initContentView() {
        LinearLayout contentLayout = new LinearLayout(this);
        // 1 is LinearLayout.VERTICAL, so the title bar sits above the content.
        contentLayout.setOrientation(1);
        addTitleBar(contentLayout);
        addBindingView(contentLayout);
        setContentView(contentLayout);
    }

    public void observeState() {
    }

    public abstract GXTitleBar createTitleBar();

    public final BaseViewModel createViewModel() {
        // BindingUtils.getViewModelClass picks the class from this activity;
        // ViewModelProvider(this) hands back the same instance for that class while the activity's
        // ViewModelStore lives, including across configuration changes.
        return (BaseViewModel) new ViewModelProvider(this).get(BindingUtils.getViewModelClass(this));
    }
}
