// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry here:
// only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header moves: Translate slides it down together with the content.
 */
public enum SpinnerStyle {
    Translate
}
