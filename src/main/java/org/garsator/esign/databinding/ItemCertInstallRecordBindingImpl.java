/*
 * Concrete binding for item_cert_install_record. The constructor runs one mapBindings pass that
 * places the root in slot 0 and the four identified views in slots 1 to 4 per sViewsWithIds, then
 * casts and passes them up in superclass order. No variables or observed fields exist. mDirtyFlags
 * is the only state: invalidateAll sets it and executeBindings clears it under this object's lock,
 * and hasPendingBindings reads it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ItemCertInstallRecordBindingImpl extends ItemCertInstallRecordBinding  {

    /**
     * Gives each view id its slot; ids start at 1 because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ItemCertInstallRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers four id slots and the root; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCertInstallRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Superclass order means tvId is read from slot 3 and tvName from slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // If the layout root is not a LinearLayout, this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root during mapping; setRootTag then stores this
        // binding on the root for later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flag into 1 and schedules a rebind, so hasPendingBindings is
        // true until executeBindings.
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
        // Any variable id is accepted, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from triggering a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing any view; hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
