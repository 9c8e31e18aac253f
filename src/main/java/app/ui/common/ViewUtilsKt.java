/*
 * Provides view helpers: a debounced click listener with a 500 ms default, a visibility switch and
 * a fixed WebView setup. Every debounced listener shares the single static lastClickTime. An
 * accepted click on any view therefore starts the quiet period for all other views wired through
 * setSafeClickListener.
 */
package app.ui.common;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View扩展函数工具类
 * 提供常用的View操作扩展函数
 */
public abstract class ViewUtilsKt {
    /**
     * 设置点击事件，带防抖功能
     * @param view 目标View
     * @param debounceTime 防抖时间（毫秒）
     * @param action 点击回调
     */
    public final static void setSafeClickListener(View view, final long debounceTime, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnClickListener(v -> {
            // Zero in lastClickTime means no click yet, so the first click always runs; with a 500
            // ms window and a click accepted at 1000, a click at 1300 is dropped and one at 1500
            // runs.
            long currentTime = System.currentTimeMillis();
            // 检查是否在防抖时间内
            if (lastClickTime == 0 || currentTime - lastClickTime >= debounceTime) {
                // Only accepted clicks update the timestamp, so a burst of dropped clicks does not
                // push the window forward.
                lastClickTime = currentTime;
                action.invoke(v);
            }
        });
    }

    // setSafeClickListener 的默认参数版本：省略防抖时间时使用 500 毫秒
    public static void setSafeClickListenerDefault(View view, long debounceTime, Function1 action, int mask, Object marker) {
        // Bit 1 of mask marks debounceTime as omitted and replaces whatever value was passed with
        // 500 ms.
        if ((mask & 1) != 0) {
            debounceTime = 500L;
        }
        setSafeClickListener(view, debounceTime, action);
    }

    // setSafeClickListener with the default 500 ms interval
    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        setSafeClickListener(view, 500L, action);
    }

    /**
     * Milliseconds from System.currentTimeMillis of the last accepted click, shared by every
     * listener set up in this class.
     */
    public static long lastClickTime = 0L;

    /**
     * 设置View是否可见
     * @param view 目标View
     * @param visible true 为可见，false 为 GONE
     */
    public final static void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 配置WebView的设置
     * @param webView 目标WebView
     */
    public final static void configureWebSettings(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 移除不安全的JavaScript接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        
        // 内容访问设置
        settings.setAllowContentAccess(true);
        // 启用数据库存储
        settings.setDatabaseEnabled(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 禁用密码保存
        settings.setSavePassword(false);
        // 禁用表单数据保存
        settings.setSaveFormData(false);
        // 启用宽视口
        settings.setUseWideViewPort(true);
        // 启用概览模式
        settings.setLoadWithOverviewMode(true);
        // 设置文本缩放比例
        settings.setTextZoom(100);
        // 禁用缩放
        settings.setSupportZoom(false);
        // 设置缓存模式
        settings.setCacheMode(-1);
        // 设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

}
