// Stand-in for LoadSir (com.kingja.loadsir), not served by any registry here: only the members this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One status page (loading, error, empty...): the layout it shows and what a tap on it does.
 */
public abstract class Callback {

    /** Layout resource of this page. */
    protected abstract int onCreateView();

    /**
     * Called on a tap on this page; returning true keeps the tap from reaching the reload listener.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Asks for the data again, after a tap on a status page. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * Inflates this page for one registered view. A tap on it goes to onReloadEvent and, unless that
     * returns true, to onReloadListener.
     */
    public View createPage(Context context, OnReloadListener onReloadListener) {
        View page = View.inflate(context, onCreateView(), null);
        page.setOnClickListener(v -> {
            if (!onReloadEvent(context, page) && onReloadListener != null) {
                onReloadListener.onReload(page);
            }
        });
        return page;
    }
}
