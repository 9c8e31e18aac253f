// Stand-in for LoadSir (com.kingja.loadsir), not served by any registry here: only the members this app calls.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/**
 * Switches one registered view between its content and the status pages. Safe to call from any
 * thread: the switch itself runs on the main thread.
 */
public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** Runs transport on the page's view (created if not shown yet), without showing it. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
