package org.garsator.esign.ui.org.adapter;

import android.view.View;

/**
 * Attached to btnSeal on value type "04" rows. Clicks are consumed and do nothing.
 */
public final class NoOpClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {}
}
