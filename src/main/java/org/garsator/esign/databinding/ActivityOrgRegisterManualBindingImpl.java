/*
 * Connects the manual-registration layout to its views and stores the vm object it is given. The
 * static table assigns the four identified views to slots 1 to 4 of the array that mapBindings
 * fills. The constructor hands those slots to the base class, keeps slot 0 as the root, and calls
 * invalidateAll. A binding pass changes no views; it only clears mDirtyFlags, which is the value
 * hasPendingBindings reports on.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgRegisterManualBindingImpl extends ActivityOrgRegisterManualBinding {

    /**
     * Slots: ivLicense 1, ivFront 2, ivBack 3, commit 4. Slot 0 is the root, giving the 5
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLicense, 1);
        sViewsWithIds.put(R.id.ivFront, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.commit, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrgRegisterManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOrgRegisterManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is commit, back, front, license, so slots 4, 3, 2, 1 are passed in that
        // order. The 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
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
        // This layout's vm variable uses id 6, unlike id 5 used by the viewmodel variable in the
        // payment and manager-authorization bindings. Other ids return false.
        if (6 == variableId) {
            setVm((org.garsator.esign.viewmodel.org.OrgRegisterManualModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(org.garsator.esign.viewmodel.org.OrgRegisterManualModel Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.vm = Vm;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
