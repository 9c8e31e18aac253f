/*
 * Adds a LoadSir status layer over the binding root: initLoadingLayout, called from
 * BaseActivity.onCreate before initPage, registers the LoadService and an observer on the view
 * model's errorMessage, then posts a switch to content. Each show method posts its change to the
 * root view's queue, so changes run on the main thread in the order they were requested, and each
 * records the resulting state in pageStatus. pageStatus starts at LOADING; once it is SUCCESS,
 * showError does nothing, while empty and loading states can still replace the content.
 */
package org.garsator.esign.base.activity;

import android.view.View;

import org.garsator.esign.base.BaseViewModel;

import app.ui.common.LoadSirUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.config.enums.PageStatus;

import com.kingja.loadsir.core.LoadService;

import org.garsator.esign.base.EventLiveData;

import androidx.databinding.ViewDataBinding;

/**
 * Base Loading Activity
 */
public abstract class BaseLoadingActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {
    /**
     * Set once by initLoadSir through setLoadService; getLoadService throws until then.
     */
    public LoadService loadsir;
    /**
     * Read by showError and its posted task to decide whether an error may cover the page.
     */
    public PageStatus pageStatus = PageStatus.LOADING;

    public final LoadService getLoadService() {
        LoadService service = this.loadsir;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadsir");
        return null;
    }

    /**
     * The retry callback removes the status layer and calls loadData again, so a failed first load
     * can be repeated from the error page.
     */
    public void initLoadSir() {
        BaseLoadingActivity baseLoadingActivity = this;
        View root = getDataBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setLoadService(LoadSirUtilsKt.showLoadingWithRetry(root, () -> {
            return initLoadSir$lambda$0(baseLoadingActivity);
        }));
        // Errors reported by the view model go to showError and so respect the SUCCESS check.
        EventLiveData errorMessage = getViewModel().getLoadingChange().getErrorMessage();
        Function1 onError = (v1) -> initLoadSir$lambda$4(BaseLoadingActivity.this, (String) v1);
        errorMessage.observe(this, new LoadingStateObserver(onError));
    }

    public static final Unit initLoadSir$lambda$0(BaseLoadingActivity baseLoadingActivity) {
        LoadSirUtilsKt.showContent(baseLoadingActivity.getLoadService());
        baseLoadingActivity.loadData();
        return Unit.INSTANCE;
    }

    public static final Unit initLoadSir$lambda$4(BaseLoadingActivity baseLoadingActivity, String it) {
        Intrinsics.checkNotNull(it);
        baseLoadingActivity.showError(it);
        return Unit.INSTANCE;
    }

    public final void setLoadService(LoadService loadService2) {
        Intrinsics.checkNotNullParameter(loadService2, "<set-?>");
        this.loadsir = loadService2;
    }

    /**
     * Passes an empty message on to showEmptyCallback; subclasses may override it to show a
     * different empty page.
     */
    public void showEmptyList() {
        showEmpty("");
    }

    public final void showEmpty(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            showEmpty$lambda$2(baseLoadingActivity, message);
        });
    }

    public static final void showEmpty$lambda$2(BaseLoadingActivity baseLoadingActivity, String message) {
        baseLoadingActivity.pageStatus = PageStatus.EMPTY;
        LoadSirUtilsKt.showEmptyCallback(baseLoadingActivity.getLoadService(), message);
    }

    /**
     * message and btnText are checked for null, but onClickListener is passed through as given.
     */
    public final void showEmptyWithAction(String message, String btnText, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(btnText, "btnText");
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            showEmptyWithAction$lambda$3(baseLoadingActivity, message, btnText, onClickListener);
        });
    }

    public static final void showEmptyWithAction$lambda$3(BaseLoadingActivity baseLoadingActivity, String message, String btnText, View.OnClickListener onClickListener) {
        baseLoadingActivity.pageStatus = PageStatus.EMPTY;
        LoadSirUtilsKt.showEmptyWithButton(baseLoadingActivity.getLoadService(), message, btnText, onClickListener);
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Once content has been shown, later errors are ignored so they do not cover it. The check
        // is repeated when the posted update runs, after any pending post has run.
        if (this.pageStatus == PageStatus.SUCCESS) {
            return;
        }
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            showError$lambda$5(baseLoadingActivity, message);
        });
    }

    public static final void showError$lambda$5(BaseLoadingActivity baseLoadingActivity, String message) {
        if (baseLoadingActivity.pageStatus == PageStatus.SUCCESS) {
            return;
        }
        baseLoadingActivity.pageStatus = PageStatus.ERROR;
        LoadSirUtilsKt.showError(baseLoadingActivity.getLoadService(), message);
    }

    /**
     * Sets pageStatus back to LOADING, which lets showError work again, and removes the status
     * layer so the content is shown.
     */
    public final void showLoadingPage() {
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            showLoadingPage$lambda$6(baseLoadingActivity);
        });
    }

    public static final void showLoadingPage$lambda$6(BaseLoadingActivity baseLoadingActivity) {
        baseLoadingActivity.pageStatus = PageStatus.LOADING;
        LoadSirUtilsKt.showContent(baseLoadingActivity.getLoadService());
    }

    public final void showSuccess() {
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            showSuccess$lambda$7(baseLoadingActivity);
        });
    }

    public static final void showSuccess$lambda$7(BaseLoadingActivity baseLoadingActivity) {
        baseLoadingActivity.pageStatus = PageStatus.SUCCESS;
        // After this, later showError calls return early until pageStatus changes again.
        baseLoadingActivity.getLoadService().showSuccess();
    }

    @Override
    public void initLoadingLayout() {
        // initLoadSir must run first because the posted showContent reads getLoadService, which
        // throws while loadsir is unset.
        initLoadSir();
        BaseLoadingActivity baseLoadingActivity = this;
        getDataBinding().getRoot().post(() -> {
            initLoadingLayout$lambda$1(baseLoadingActivity);
        });
    }

    public static final void initLoadingLayout$lambda$1(BaseLoadingActivity baseLoadingActivity) {
        LoadSirUtilsKt.showContent(baseLoadingActivity.getLoadService());
    }
}
