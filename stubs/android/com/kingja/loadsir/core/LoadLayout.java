// Stand-in for LoadSir (com.kingja.loadsir), not served by any registry here: only the members this app calls.
package com.kingja.loadsir.core;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes the registered view's place and holds it plus each status page's view, one visible at a
 * time. A status page's view is inflated the first time it is needed.
 */
public class LoadLayout extends FrameLayout {
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pageViews = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    LoadLayout(View target, List<Callback> registered, Callback.OnReloadListener onReloadListener) {
        super(target.getContext());
        this.successView = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : registered) {
            callbacks.put(callback.getClass(), callback);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(this, index, params);
            } else {
                parent.addView(this, index);
            }
        }
    }

    void showCallback(Class<? extends Callback> callback) {
        checkRegistered(callback);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callback));
            return;
        }
        current = callback;
        boolean success = callback == SuccessCallback.class;
        successView.setVisibility(success ? VISIBLE : INVISIBLE);
        View shown = success ? null : pageView(callback);
        // Each status page inflated so far stays a child and is only set to GONE. The library's
        // LoadLayout instead removes the previous status page's view before adding the next one,
        // and calls the pages' onAttach and onDetach, which this stub never does.
        for (View page : pageViews.values()) {
            page.setVisibility(page == shown ? VISIBLE : GONE);
        }
    }

    void setCallBack(Class<? extends Callback> callback, Transport transport) {
        checkRegistered(callback);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> setCallBack(callback, transport));
            return;
        }
        View view = callback == SuccessCallback.class ? successView : pageView(callback);
        transport.order(getContext(), view);
    }

    private View pageView(Class<? extends Callback> type) {
        View view = pageViews.get(type);
        if (view == null) {
            final View page = callbacks.get(type).createPage(getContext(), onReloadListener);
            page.setVisibility(type == current ? VISIBLE : GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageViews.put(type, page);
            view = page;
        }
        return view;
    }

    private void checkRegistered(Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is not registered with LoadSir");
        }
    }
}
