/*
 * Concrete binding for fragment_org_seal. Construction walks the view tree once through
 * mapBindings, which uses sViewsWithIds to place six identified views in slots 1 to 6 and the root
 * in slot 0. Those slots are then cast and passed up in the superclass parameter order. No
 * variables or observed fields exist, so binding work reduces to the mDirtyFlags field:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each under the
 * object's lock.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOrgSealBindingImpl extends FragmentOrgSealBinding  {

    /**
     * Id-to-slot table for mapBindings; slot 0 is reserved for the root, so the ids fill 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_org, 1);
        sViewsWithIds.put(R.id.tv_org_name, 2);
        sViewsWithIds.put(R.id.tips_view, 3);
        sViewsWithIds.put(R.id.tips_msg, 4);
        sViewsWithIds.put(R.id.fl_fragment_container, 5);
        sViewsWithIds.put(R.id.btn_make, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentOrgSealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is six id slots plus the root, and the null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentOrgSealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed. Slots are taken in superclass order, so
        // btnMake comes from slot 6 and tipsView, the CardView, from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[2]
            );
        // This cast throws ClassCastException unless the layout root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on to spot the root; setRootTag then stores this
        // binding on the root for later bind calls on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag field's initial all-ones value is replaced by 1 here, and a rebind is
        // scheduled, so pending bindings stay reported until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so a set and a clear cannot overlap.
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
        // Reports every variable id as set but keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all it does; no view is written, and hasPendingBindings turns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
