/*
 * Builds the dialog_password binding. A static table maps seven view ids to array slots,
 * mapBindings fills the slots from the inflated tree, and the constructor casts each slot to the
 * type the superclass expects. The root LinearLayout is kept separately. With no variables in the
 * layout, the dirty-flag methods only set and clear one bit.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogPasswordBindingImpl extends DialogPasswordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and ids take slots 1 to 7, which is why mapBindings below is given a
        // size of 8.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_password_hint, 2);
        sViewsWithIds.put(R.id.btn_switch, 3);
        sViewsWithIds.put(R.id.ll_password, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.keyboard, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameters, not id order. For example, btn_confirm's slot 7
        // is passed second, input's slot 5 goes to inputContainer, and ll_password's slot 4 goes
        // to passwordContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (org.garsator.esign.view.GXNumberKeyboard) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings. It is cleared so that
        // setRootTag can attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so a rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout.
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
        // The layout observes nothing, so no field change triggers a rebind.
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
