/*
 * Wraps LoadSir so a registered view can switch between its own content and the loading, error,
 * empty and empty-with-button layouts. Layout text is filled in through transports, which LoadSir
 * runs against that layout's view. showLoadingWithRetry registers the view, shows its content,
 * tints the loading spinner and returns the LoadService the other functions work on. The show
 * functions store their text with setCallBack before calling showCallback; an empty message leaves
 * the layout's text as it already was.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.view.loadCallBack.EmptyCallback;
import org.garsator.esign.view.loadCallBack.EmptyWithBtnCallback;
import org.garsator.esign.view.loadCallBack.ErrorCallback;
import org.garsator.esign.view.loadCallBack.LoadingCallback;

public abstract class LoadSirUtilsKt {
    public final static LoadService showLoadingWithRetry(View view, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // LoadSir calls this reload listener when one of its state layouts requests a reload; the
        // view argument is ignored and only callback runs.
        LoadService show = LoadSir.getDefault().register(view, arg -> {
            callback.invoke();
        });
        // Leaves the original content visible right after registration instead of any state
        // layout.
        show.showSuccess();

        int loadingTintColor = ContextCompat.getColor(view.getContext(), R.color.theme);
        LoadService load = show;

        // Tints the loading layout's spinner with the theme color, resolved from the registered
        // view's context.
        setLoadingTint(loadingTintColor, load);
        return show;
    }

    public final static void showErrorCallback(LoadService loadsir, String message) {
        Intrinsics.checkNotNullParameter(loadsir, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // An empty message only skips the text update; this function never switches layouts
        // itself, and showError does that after calling it.
        if (message.length() > 0) {
            loadsir.setCallBack(ErrorCallback.class, (Context context, View view) -> {
                bindErrorMessage(message, context, view);
            });
        }
    }

    private static final void bindErrorMessage(String message, Context context, View view) {
        ((TextView) view.findViewById(R.id.error_text)).setText(message);
    }

    // 设置加载进度条颜色
    public final static void setLoadingTint(int color, LoadService loadsir) {
        Intrinsics.checkNotNullParameter(loadsir, "loadsir");
        loadsir.setCallBack(LoadingCallback.class, (Context context, View view) -> {
            applyLoadingTint(color, context, view);
        });
    }

    /**
     * SRC_ATOP draws the tint only over the spinner's own pixels, keeping its transparent areas;
     * both calls look up the same loading_progress view.
     */
    public static final void applyLoadingTint(int color, Context context, View view) {
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        ((ProgressBar) view.findViewById(R.id.loading_progress)).setIndeterminateTintList(createLoadingTint(color));
    }

    public static final ColorStateList createLoadingTint(int color) {
        // 定义颜色数组
        int[] colors = new int[]{color};
        // A single empty state set matches every view state, so the one color applies whether the
        // bar is enabled, pressed or in any other state.
        int[][] states = new int[][] {
                new int[] {} // 默认状态
        };
        return new ColorStateList(states, colors);
    }

    public final static void showEmptyCallback(LoadService loadsir, String message) {
        Intrinsics.checkNotNullParameter(loadsir, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.length() > 0) {
            loadsir.setCallBack(EmptyCallback.class, (Context context, View view) -> {
                bindEmptyMessage(message, context, view);
            });
        }
        // The empty layout is shown even when message is empty, keeping whatever title it already
        // had.
        loadsir.showCallback(EmptyCallback.class);
    }

    private static final void bindEmptyMessage(String message, Context context, View view) {
        ((TextView) view.findViewById(R.id.emptyTitle)).setText(message);
    }

    // 扩展函数：显示带按钮的空状态
    public final static void showEmptyWithButton(LoadService loadsir, String message, String btnText, final View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(loadsir, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(btnText, "btnText");
        // With an empty message, neither the title, the button text nor the click handler is set,
        // even when btnText is given.
        if (message.length() > 0) {
            loadsir.setCallBack(EmptyWithBtnCallback.class, (Context context, View view) -> {
                bindEmptyWithButton(message, btnText, listener, context, view);
            });
        }
        loadsir.showCallback(EmptyWithBtnCallback.class);
    }

    private static final void bindEmptyWithButton(String message, String btnText, final View.OnClickListener listener, Context context, View view) {
        ((TextView) view.findViewById(R.id.emptyTitle)).setText(message);
        ((TextView) view.findViewById(R.id.emptyBtn)).setText(btnText);
        View findViewById = view.findViewById(R.id.emptyBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Mask 1 tells setSafeClickListenerDefault to ignore the 0L and use its 500 ms debounce; a
        // null listener leaves the button click doing nothing.
        ViewUtilsKt.setSafeClickListenerDefault(findViewById, 0L, (Function1<? super View, Unit>) it -> {
            if (listener != null) {
                listener.onClick((View) it);
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    // 带消息的错误状态
    public final static void showError(LoadService loadsir, String message) {
        Intrinsics.checkNotNullParameter(loadsir, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        showErrorCallback(loadsir, message);
        loadsir.showCallback(ErrorCallback.class);
    }

    // 显示加载状态
    public final static void showContent(LoadService loadsir) {
        Intrinsics.checkNotNullParameter(loadsir, "<this>");
        loadsir.showCallback(LoadingCallback.class);
    }

}
