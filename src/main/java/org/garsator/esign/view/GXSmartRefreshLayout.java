/*
 * A SmartRefreshLayout that installs a GXRefreshHeader as its pull-to-refresh header as soon as it
 * is constructed.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GXSmartRefreshLayout extends SmartRefreshLayout {
    public GXSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GXRefreshHeader header = new GXRefreshHeader(context);
        setRefreshHeader(header);
    }
}
