/*
 * Concrete binding for fragment_user_cert. mapBindings walks the tree once, putting the root in
 * slot 0 and the RecyclerView and TextView in the slots given by sViewsWithIds. The constructor
 * then passes them up in superclass order. No variables or observed fields exist, so mDirtyFlags,
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the
 * object's lock, is the only state.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class FragmentUserCertBindingImpl extends FragmentUserCertBinding  {

    /**
     * listView maps to slot 1 and btn_buy to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.btn_buy, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentUserCertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is two id slots plus the root; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentUserCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Superclass order puts btnBuy, from slot 2, before listView, from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // This cast fails with ClassCastException unless the layout root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root tag used during mapping; setRootTag then records this binding on the
        // root so later bind calls find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag from its initial all-ones value to 1 and schedules a rebind.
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
        // Reports success for any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
