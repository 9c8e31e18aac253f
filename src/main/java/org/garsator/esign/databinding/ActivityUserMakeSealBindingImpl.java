/*
 * Binds the seal-making layout: five view ids get slots 1 to 5, and mapBindings fills a six-slot
 * array with the LinearLayout root in slot 0. The constructor passes the slots to the parent in
 * the parent's parameter order. No variables exist, and executeBindings only resets the dirty
 * flags.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public class ActivityUserMakeSealBindingImpl extends ActivityUserMakeSealBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seal_view, 1);
        sViewsWithIds.put(R.id.seal_type, 2);
        sViewsWithIds.put(R.id.red, 3);
        sViewsWithIds.put(R.id.blue, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityUserMakeSealBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityUserMakeSealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: blue (slot 4) becomes blueButton, btn_confirm (slot 5)
        // becomes confirmButton, red (slot 3) becomes redButton, seal_type (slot 2) becomes
        // sealTypeLayout and seal_view (slot 1) becomes sealView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (org.garsator.esign.view.UserSealView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x1, so hasPendingBindings returns true until
                // executeBindings runs.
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
