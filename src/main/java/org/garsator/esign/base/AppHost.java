package org.garsator.esign.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds what code outside a page needs from the running app: the application and a handler on
 * the main thread. App calls setup once in onCreate.
 */
public final class AppHost {
    private static volatile AppHost instance;

    private final Application application;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppHost(Application application) {
        this.application = application;
    }

    public static void setup(Application application) {
        instance = new AppHost(application);
    }

    /**
     * Before setup there is no application yet, but the main handler already works.
     */
    public static AppHost getInstance() {
        if (instance == null) {
            synchronized (AppHost.class) {
                if (instance == null) {
                    instance = new AppHost(null);
                }
            }
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
