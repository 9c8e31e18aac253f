/*
 * Click listener that ignores every click; its onClick body is empty.
 */
package org.garsator.esign.ui.org.adapter;

import android.view.View;

/**
 * 空操作点击监听器
 *
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // 空操作
    }
}
