/*
 * Builds the dialog_important binding. A static table maps five view ids to array slots,
 * mapBindings fills those slots from the view tree, and the constructor hands them to the
 * superclass as typed views. The root RelativeLayout is kept in its own field. The layout has no
 * variables, so one dirty bit is the only binding state.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogImportantBindingImpl extends DialogImportantBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 come from these ids, which gives the array size of 6
        // used below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public DialogImportantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogImportantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in superclass parameter order: tv_cancel's slot 3 first, then tv_content
        // 2, tv_sure 5, tv_title 1, and last the view_line divider at slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // initialize
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root tag. It is cleared so that setRootTag can attach
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so any rebind it triggers sees complete views.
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
        // There are no observed fields, so no change ever needs a rebind.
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
