/*
 * Binds the signature layout: six view ids get slots 1 to 6, and mapBindings fills a seven-slot
 * array with the LinearLayout root in slot 0. The constructor passes those slots to the parent. No
 * variables exist, and executeBindings only resets the dirty flags.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public class ActivityUserMakeSignBindingImpl extends ActivityUserMakeSignBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table's order, not field names: btn_blue takes slot 1 and
        // btn_black takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_blue, 1);
        sViewsWithIds.put(R.id.btn_black, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.rl_sign, 4);
        sViewsWithIds.put(R.id.signature_pad, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityUserMakeSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityUserMakeSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots cross over here: slot 2 (btn_black) is passed first as blackButton, and slot 1
        // (btn_blue) second as blueButton. Both are ImageViews, so the casts would not catch a
        // swap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true with nothing stored, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
