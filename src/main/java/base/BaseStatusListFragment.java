/*
 * Adds a LoadSir-based status layer (loading, empty, error, success) on top of BaseVmFragment.
 * beforeInit wraps a view in a LoadService through initLoadSir, which subclasses may override to
 * wrap another view. Every show* call posts to the root view, so the matching static apply* method
 * runs later on the UI thread, records pageStatus and switches the LoadService. showError is
 * skipped once pageStatus is SUCCESS, so a failed reload does not hide content already shown.
 */
package base;

import android.view.View;

import kotlin.Unit;

import app.ui.common.LoadSirUtilsKt;

import org.garsator.esign.config.enums.PageStatus;

import kotlin.jvm.internal.Intrinsics;

import com.kingja.loadsir.core.LoadService;

import org.garsator.esign.base.BaseViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusListFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmFragment<VM, DB> {
    /**
     * Set by initLoadSir in beforeInit; reading it through getLoadService before then throws.
     */
    public LoadService loadService;
    /**
     * Written only by the apply* methods, so it holds the last status actually applied, not one
     * still waiting in a posted Runnable.
     */
    public PageStatus pageStatus = PageStatus.LOADING;

    /**
     * Retry action of the default status view: returns to content and reruns initData.
     */
    public static final Unit applyRetry(BaseStatusListFragment fragment) {
        LoadSirUtilsKt.showContent(fragment.getLoadService());
        fragment.initData();
        return Unit.INSTANCE;
    }

    public static final void applyInitialLoading(BaseStatusListFragment fragment) {
        LoadSirUtilsKt.showContent(fragment.getLoadService());
    }

    public final LoadService getLoadService() {
        LoadService service = this.loadService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("loadsir");
        return null;
    }

    /**
     * The default wraps the binding root; BaseListFragment overrides this to wrap its refresh
     * layout or list.
     */
    public void initLoadSir() {
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setLoadService(LoadSirUtilsKt.showLoadingWithRetry(root, () -> applyRetry(this)));
    }

    public final void setLoadService(LoadService service) {
        Intrinsics.checkNotNullParameter(service, "<set-?>");
        this.loadService = service;
    }

    public void showEmptyDefault() {
        showEmpty("");
    }

    public final void showEmpty(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Posting to the root view defers the switch until the UI thread runs it, after work
        // already queued there.
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applyEmpty(BaseStatusListFragment.this, message);
            }
        });
    }

    public final void showEmptyWithAction(String message, String btnText, final View.OnClickListener btnClickListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(btnText, "btnText");
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applyEmptyWithAction(BaseStatusListFragment.this, message, btnText, btnClickListener);
            }
        });
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Checked at call time: after a successful page, a later error leaves the content visible.
        if (this.pageStatus == PageStatus.SUCCESS) {
            return;
        }
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applyError(BaseStatusListFragment.this, message);
            }
        });
    }

    public final void showLoading() {
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applyLoading(BaseStatusListFragment.this);
            }
        });
    }

    public final void showSuccess() {
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applySuccess(BaseStatusListFragment.this);
            }
        });
    }

    @Override
    public void beforeInit() {
        // initLoadSir runs here, before initPage, so the show* methods and the retry action have a
        // LoadService when init code uses them.
        initLoadSir();
        getBinding().getRoot().post(new Runnable() {
            @Override
            public final void run() {
                BaseStatusListFragment.applyInitialLoading(BaseStatusListFragment.this);
            }
        });
    }

    public static final void applyEmpty(BaseStatusListFragment fragment, String message) {
        fragment.pageStatus = PageStatus.EMPTY;
        LoadSirUtilsKt.showEmptyCallback(fragment.getLoadService(), message);
    }

    public static final void applyEmptyWithAction(BaseStatusListFragment fragment, String message, String btnText, View.OnClickListener onClickListener) {
        fragment.pageStatus = PageStatus.EMPTY;
        LoadSirUtilsKt.showEmptyWithButton(fragment.getLoadService(), message, btnText, onClickListener);
    }

    public static final void applyError(BaseStatusListFragment fragment, String message) {
        fragment.pageStatus = PageStatus.ERROR;
        LoadSirUtilsKt.showError(fragment.getLoadService(), message);
    }

    /**
     * LOADING is recorded, but the LoadService is switched to content through showContent.
     */
    public static final void applyLoading(BaseStatusListFragment fragment) {
        fragment.pageStatus = PageStatus.LOADING;
        LoadSirUtilsKt.showContent(fragment.getLoadService());
    }

    public static final void applySuccess(BaseStatusListFragment fragment) {
        fragment.pageStatus = PageStatus.SUCCESS;
        // SUCCESS is the status that turns later showError calls into no-ops.
        fragment.getLoadService().showSuccess();
    }
}
