// Stand-in for LoadSir (com.kingja.loadsir), not served by any registry here: only the members this app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Work done on a status page's view, such as setting its text.
 */
public interface Transport {
    void order(Context context, View view);
}
