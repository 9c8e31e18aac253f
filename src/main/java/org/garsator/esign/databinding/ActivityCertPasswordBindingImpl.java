/*
 * Concrete binding for the cert-password layout: mapBindings gathers six views, and the
 * constructor hands five to the parent and keeps the root. invalidateAll marks the binding dirty
 * and asks for a rebind. The view model can be supplied through setViewmodel or through
 * setVariable with the matching id. executeBindings only resets the flags, so none of the views is
 * written from the model here.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCertPasswordBindingImpl extends ActivityCertPasswordBinding  {

    /**
     * Slots follow this put order: modify 1, btn_set 2, forget 3, finger 4, switchBtn 5, with the
     * root at 0, so mapBindings needs an array of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modify, 1);
        sViewsWithIds.put(R.id.btn_set, 2);
        sViewsWithIds.put(R.id.forget, 3);
        sViewsWithIds.put(R.id.finger, 4);
        sViewsWithIds.put(R.id.switchBtn, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityCertPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCertPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters; for example, btnSet takes
        // slot 2 and modify slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (org.garsator.esign.view.CustomSwitch) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the variable id of the viewmodel
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.cert.CertPasswordViewModel) variable);
        }
        else {
            // Unknown ids are rejected with false, telling the caller the variable does not belong
            // to this layout, and the model field is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(org.garsator.esign.viewmodel.cert.CertPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
