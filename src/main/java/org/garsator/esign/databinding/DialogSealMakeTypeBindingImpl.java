/*
 * Connects the dialog layout's views to fields of DialogSealMakeTypeBinding. The static table
 * gives each of four view ids a slot from 1 to 4 in the array that mapBindings fills from the root
 * view, and slot 0 holds the root LinearLayout. The private constructor casts those slots and
 * passes them to the parent class. The layout declares no variables, so the dirty flag only
 * records that a rebind was requested, and executeBindings just resets it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSealMakeTypeBindingImpl extends org.garsator.esign.databinding.DialogSealMakeTypeBinding {

    /**
     * Each view id maps to its slot in the bindings array. The slot numbers must match the indexes
     * cast in the private constructor; for example, btn_cancel is slot 4 and becomes the TextView
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_sign, 1);
        sViewsWithIds.put(R.id.user_seal, 2);
        sViewsWithIds.put(R.id.org_seal, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    public final LinearLayout mboundView0;

    public DialogSealMakeTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 5 covers the root in slot 0 plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSealMakeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view be resolved back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the single bit
        // 0x1 and requests a rebind, so hasPendingBindings stays true until executeBindings runs.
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
        // No variable ids are handled here, so nothing is stored and the method returns true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only sets the flags back to
        // zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
