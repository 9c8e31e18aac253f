/*
 * Concrete binding for the register-type layout that only locates views. The view model is stored,
 * but nothing in the layout reads it, so executeBindings just clears the dirty flags. The
 * constructor fills a three-slot view array with mapBindings and passes the two option layouts up
 * to the base class. It then requests a first pass through invalidateAll.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgRegisterTypeSelectViewModel;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgRegisterTypeSelectBindingImpl extends ActivityOrgRegisterTypeSelectBinding  {

    /**
     * Maps layout ids to slots in the bindings array: paymentAuth goes to slot 1 and certFileAuth
     * to slot 2. Slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentAuth, 1);
        sViewsWithIds.put(R.id.certFileAuth, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityOrgRegisterTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityOrgRegisterTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved because no field of the view model is watched, so
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. setViewmodel never touches the flags, so changing the
                // model does not make hasPendingBindings return true.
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
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((OrgRegisterTypeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrgRegisterTypeSelectViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
