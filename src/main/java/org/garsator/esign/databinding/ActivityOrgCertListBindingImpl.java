/*
 * Concrete binding for activity_org_cert_list that finds its three views by id and passes them to
 * ActivityOrgCertListBinding. No data is bound: executeBindings only clears the dirty flags, and
 * setVariable stores nothing.
 */
package org.garsator.esign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgCertListBindingImpl extends ActivityOrgCertListBinding {

    /**
     * Slots 1 to 3 are found by id; the root LinearLayout in slot 0 is found through its binding
     * tag, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_org_name, 1);
        sViewsWithIds.put(R.id.switch_org, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityOrgCertListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 covers root slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityOrgCertListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            , (MediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the initial binding; it only keeps hasPendingBindings
                // true until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for every id while storing nothing, since the class has no variable
            // field.
            return true;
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
}
