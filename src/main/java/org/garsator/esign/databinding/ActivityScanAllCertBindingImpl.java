/*
 * Concrete binding for the scan-all-certificates layout, with no variables and no observed fields.
 * It hands the three views with ids to the superclass and keeps one full-rebind flag, which
 * executeBindings only clears because no view has a binding expression.
 */
package org.garsator.esign.databinding;

import org.garsator.esign.R;

public class ActivityScanAllCertBindingImpl extends ActivityScanAllCertBinding  {

    /**
     * rv_available, tv_unavailable and rv_unavailable take slots 1, 2 and 3; slot 0 is the root
     * layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_available, 1);
        sViewsWithIds.put(R.id.tv_unavailable, 2);
        sViewsWithIds.put(R.id.rv_unavailable, 3);
    }

    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityScanAllCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityScanAllCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields, so no registration ever calls onFieldChange with work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
