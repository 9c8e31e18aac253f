// Plain stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service that is not rebuilt
// here and that no registry here serves: only the members this app calls. init and the alias calls
// return at once; nothing is sent anywhere and no push ever arrives through it.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static volatile boolean sInited;
    private static volatile String sAlias;

    private JPushInterface() {
    }

    public static void init(Context context) {
        sInited = true;
    }

    /**
     * Remembers the alias; sequence is the caller's tag for the (never delivered) result.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
