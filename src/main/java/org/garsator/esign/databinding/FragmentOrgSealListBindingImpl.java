/*
 * Concrete binding for fragment_org_seal_list. The constructor finds the root and the one
 * identified RecyclerView in a single mapBindings pass and passes the RecyclerView up to the
 * superclass. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll
 * sets it and executeBindings clears it under the object's lock, and hasPendingBindings reads it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOrgSealListBindingImpl extends FragmentOrgSealListBinding  {

    /**
     * Only listView is mapped, to slot 1; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentOrgSealListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus one id slot; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentOrgSealListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, and the single RecyclerView comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to locate the root; setRootTag then records this binding on it so
        // later bind calls return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flag into 1 and schedules a rebind.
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
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state only; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
