// Plain stand-in for JCore (cn.jiguang.api.utils.JCollectionAuth), a push service that is not rebuilt
// here and that no registry here serves: the consent switch for collecting device identifiers; it
// only remembers the answer.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static volatile boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
