// Stand-in for XUpdate (com.xuexiang.xupdate.utils.ColorUtils), not served by any registry here:
// only the member this app calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
