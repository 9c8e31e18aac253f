/*
 * Concrete binding for fragment_scan_identity_list. A single mapBindings pass fills slot 0 with
 * the root and slots 1 to 4 with the views listed in sViewsWithIds, which are then cast and handed
 * up in the superclass parameter order. Nothing is observed and no variable exists, so mDirtyFlags
 * is the whole binding state: invalidateAll sets it and executeBindings clears it under this
 * object's lock, and hasPendingBindings reads it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class FragmentScanIdentityListBindingImpl extends FragmentScanIdentityListBinding  {

    /**
     * Slot table for mapBindings; ids take slots 1 to 4 because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.org_all, 3);
        sViewsWithIds.put(R.id.btn_view_all, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentScanIdentityListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 means four id slots plus the root; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentScanIdentityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow superclass order, so btnViewAll is read from slot 4
        // and tips from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the root for later bind lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and requests a rebind, so pending bindings
        // show until executeBindings runs.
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
        // Every variable id counts as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; views stay as they are, and hasPendingBindings reads false
            // until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
