/*
 * Builds the dialog_org_cert_auth_notice binding. A static table assigns array slots to three view
 * ids, mapBindings fills them from the inflated tree, and the constructor casts them to the
 * superclass's view parameters. It also keeps the root LinearLayout in its own field. No variables
 * exist, so the dirty flag is set on invalidation and cleared on execution with no other effect.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogOrgCertAuthNoticeBindingImpl extends DialogOrgCertAuthNoticeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 come from these ids, so mapBindings is called with
        // size 4.
        sViewsWithIds.put(R.id.tv_download_instruction, 1);
        sViewsWithIds.put(R.id.tv_warning, 2);
        sViewsWithIds.put(R.id.btn_proceed, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogOrgCertAuthNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogOrgCertAuthNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_proceed's slot 3 goes first because the superclass expects the proceed button first.
        // The instruction text (slot 1) and the warning text (slot 2) follow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to recognise the root is cleared before setRootTag records
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so that all fields exist before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout needs only this one bit.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;
}
