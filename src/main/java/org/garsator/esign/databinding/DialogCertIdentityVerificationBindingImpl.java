/*
 * Builds the identity verification dialog's binding from an inflated root. The static map puts
 * tv_title, tv_message, checkbox_do_not_show_again, btn_cancel and btn_confirm at slots 1 to 5 for
 * mapBindings to fill. The constructor passes them to the parent in cancel, confirm, checkbox,
 * message, title order and keeps slot 0 as the root LinearLayout. Without variables or observed
 * fields, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogCertIdentityVerificationBindingImpl extends DialogCertIdentityVerificationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.checkbox_do_not_show_again, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public DialogCertIdentityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 is one root slot plus five mapped ids; every index in the map must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogCertIdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: [4] btn_cancel goes to btnCancel, [5] btn_confirm to confirmButton, [3]
        // the checkbox, [2] tv_message and [1] tv_title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single pending rebind; any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it to 0.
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
