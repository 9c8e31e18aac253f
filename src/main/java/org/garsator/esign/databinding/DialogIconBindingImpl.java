/*
 * Builds the dialog_icon binding from an inflated view tree. Its static table maps six view ids to
 * array slots, and the constructor hands those slots to the superclass as typed views. The root
 * RelativeLayout is kept in a field of its own. Bindings never carry variables, so the dirty-flag
 * methods only switch one bit on and off.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogIconBindingImpl extends DialogIconBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are filled from these ids and slot 0 is the root, which is why mapBindings
        // below is given a size of 7.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public DialogIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // tv_cancel's slot 6 is passed third and tv_title's slot 3 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[5]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[3]
            );
        // initialize
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has used the root's tag to match the layout, so it is cleared before
        // setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that all view fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole layout, since there is nothing else to
                // track.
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
        // Returning false tells the base class that no observed field here changes the bindings.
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
