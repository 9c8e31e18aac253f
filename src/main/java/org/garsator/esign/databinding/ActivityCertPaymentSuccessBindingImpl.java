/*
 * Binds the certificate-payment-success layout, which has no binding variables or expressions. The
 * public constructor collects a four-slot view array, passes the three id-mapped views to the
 * superclass and keeps the root LinearLayout itself. The only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityCertPaymentSuccessBindingImpl extends ActivityCertPaymentSuccessBinding  {

    /**
     * Gives each mapped child id its slot in the bindings array. Slot 0 belongs to the root, so
     * the ids take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(org.garsator.esign.R.id.titleBar, 1);
        viewIdMap.put(org.garsator.esign.R.id.tvMessage, 2);
        viewIdMap.put(org.garsator.esign.R.id.btn_confirm, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityCertPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityCertPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which here is alphabetical by view id
        // (btn_confirm, titleBar, tvMessage), not slot order. The 0 means there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (org.garsator.esign.view.GXTitleBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
