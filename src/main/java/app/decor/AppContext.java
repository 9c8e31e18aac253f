/*
 * Resolves the running Application once, in a static initializer, by reflection on framework
 * classes, and exposes it for app-wide context and dp-to-pixel conversion. Everything is static,
 * and callers get whatever value the initializer stored, which can be null.
 */
package app.decor;

import android.app.Application;
import android.util.Log;
import android.util.TypedValue;

/**
 * 纯工具类
 */

public abstract class AppContext {

    public static Application application;

    static {
        Application app = null;
        try {
            app = (Application)Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke((Object)null);
            // A null result is thrown so that the catch below handles it like a reflection failure
            // and tries the second source.
            if (app == null) {
                throw new IllegalStateException("Static initialization of Applications must be on main thread.");
            }
        } catch (final Exception e) {
            Log.e(AppContext.class.getSimpleName(), "Failed to get current application from AppGlobals." + e.getMessage());
            try {
                app = (Application)Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke((Object)null);
            } catch (final Exception ex) {
                Log.e(AppContext.class.getSimpleName(), "Failed to get current application from ActivityThread." + ex.getMessage());
            }
        } finally {
            // Runs whether or not either lookup succeeded, so the field ends up null when both
            // fail.
            application = app;
        }
    }

    /**
     * Gets the application context
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * Turns dp to px
     */
    public static int dpToPx(final float dp) {
        // The cast truncates: 14 dp at density 2.625 is 36.75, which gives 36 px. This needs a
        // non-null application.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getApplication().getResources().getDisplayMetrics());
    }
}
