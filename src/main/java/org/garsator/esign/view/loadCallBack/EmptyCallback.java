/*
 * Supplies LoadSir with the layout shown when a page has no data to display.
 */
package org.garsator.esign.view.loadCallBack;

import com.kingja.loadsir.callback.Callback;

import org.garsator.esign.R;

public final class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }
}
