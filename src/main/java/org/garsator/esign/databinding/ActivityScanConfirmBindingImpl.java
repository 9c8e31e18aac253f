/*
 * Concrete binding for activity_scan_confirm. The static sViewsWithIds table gives each view id a
 * slot number, and mapBindings fills an eleven-slot array from the root. The private constructor
 * passes slots 1 to 10 to the parent fields and keeps slot 0 as the root LinearLayout. A dirty
 * flag only records whether a rebind is pending: invalidateAll sets mDirtyFlags to 1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityScanConfirmBindingImpl extends ActivityScanConfirmBinding {

    /**
     * Maps view ids to slots 1 to 10, because slot 0 is kept for the root. For example,
     * R.id.btn_confirm maps to 10, so bindings[10] becomes btnConfirm.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.platform_name, 1);
        sViewsWithIds.put(R.id.certView, 2);
        sViewsWithIds.put(R.id.btn_switch, 3);
        sViewsWithIds.put(R.id.rv_cert, 4);
        sViewsWithIds.put(R.id.status_page, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.btn_status, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityScanConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, made up of the root in slot 0 plus the ten ids in sViewsWithIds.
        // If a view is added to the table, this count has to grow with it, or that view has no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityScanConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameters. The
        // observed-field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this line, so its all-ones value is replaced by
        // 1 and a rebind is requested before construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so that a write here and the clearing in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the observed-field count is 0.
        return false;
    }

    /**
     * Only clears the flags under the lock and changes no view. View contents therefore come from
     * the layout and from code that sets them directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
