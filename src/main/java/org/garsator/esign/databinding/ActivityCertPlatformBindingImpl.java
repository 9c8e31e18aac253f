/*
 * Concrete binding for the cert-platform layout. The constructor resolves a four-slot array from
 * the root and casts slots 3, 2 and 1 into the text view, letter index view and recycler view. It
 * keeps the root LinearLayout from slot 0. With no variables or expressions, binding work reduces
 * to setting and clearing mDirtyFlags.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityCertPlatformBindingImpl extends ActivityCertPlatformBinding  {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(org.garsator.esign.R.id.listView, 1);
        viewIdMap.put(org.garsator.esign.R.id.letterIndexView, 2);
        viewIdMap.put(org.garsator.esign.R.id.addInvoice, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityCertPlatformBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityCertPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (org.garsator.esign.view.LetterIndexView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty and queues a rebind through requestRebind.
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
        // Any variableId is accepted and reported as set, though nothing is stored.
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
