// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry here:
// only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout's handle given to a header in onInitialized.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
