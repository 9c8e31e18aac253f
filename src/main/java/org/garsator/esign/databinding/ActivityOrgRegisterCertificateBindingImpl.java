/*
 * Implements the certificate binding with no data-bound views: it locates the six views by id and
 * keeps the root layout. setVm stores the model but schedules nothing, and onFieldChange never
 * reports a change. executeBindings only clears the bit that invalidateAll sets, so the dirty
 * state works only as a pending marker.
 */
package org.garsator.esign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import org.garsator.esign.R;

public class ActivityOrgRegisterCertificateBindingImpl extends ActivityOrgRegisterCertificateBinding  {

    /**
     * Slots 1 to 6 are filled by id; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLicense, 1);
        sViewsWithIds.put(R.id.ivBank, 2);
        sViewsWithIds.put(R.id.llAuthLetter, 3);
        sViewsWithIds.put(R.id.tvDownload, 4);
        sViewsWithIds.put(R.id.ivAuth, 5);
        sViewsWithIds.put(R.id.commit, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrgRegisterCertificateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOrgRegisterCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x2 and schedules a pass that only clears it again.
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
        // Id 6 selects Vm; any other id returns false.
        if (6 == variableId) {
            setVm((org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so a new model changes nothing on screen.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // no views are bound to data; just clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
