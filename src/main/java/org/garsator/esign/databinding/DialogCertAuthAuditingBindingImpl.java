/*
 * Creates the cert auth auditing dialog's binding from an inflated root. The static map places
 * tv_order_sn, btn_call, tv_qq_consult, btn_copy_flow and btn_acknowledge at slots 1 to 5, and
 * mapBindings fills those slots from the view tree. The constructor hands them to the parent in
 * its own parameter order, while slot 0 becomes the root LinearLayout. Rebinding only clears a
 * dirty flag, since the layout has no variables or observed fields.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogCertAuthAuditingBindingImpl extends DialogCertAuthAuditingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_sn, 1);
        sViewsWithIds.put(R.id.btn_call, 2);
        sViewsWithIds.put(R.id.tv_qq_consult, 3);
        sViewsWithIds.put(R.id.btn_copy_flow, 4);
        sViewsWithIds.put(R.id.btn_acknowledge, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        return true;
    }

    public DialogCertAuthAuditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogCertAuthAuditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: [5] btn_acknowledge, [2] btn_call, [4] btn_copy_flow, [1] tv_order_sn and
        // [3] tv_qq_consult, matching acknowledgeButton, callButton, copyFlowButton, orderSnText
        // and qqConsultText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the constructor passed a field count of 0.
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
