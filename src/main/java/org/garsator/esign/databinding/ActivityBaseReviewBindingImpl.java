/*
 * Concrete binding for the review status layout: it finds six views by id, hands them to the base
 * class and keeps the root LinearLayout. No variables are declared, so a rebind only resets the
 * dirty flags and never changes the views.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseReviewBindingImpl extends ActivityBaseReviewBinding {

    /**
     * Some field names differ from their ids: getBack fills backButton, refresh fills
     * refreshButton and revoke_view fills revokeView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReview, 1);
        sViewsWithIds.put(R.id.statusTitle, 2);
        sViewsWithIds.put(R.id.statusMsg, 3);
        sViewsWithIds.put(R.id.revoke_view, 4);
        sViewsWithIds.put(R.id.getBack, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }
    public final LinearLayout rootLayout;

    public ActivityBaseReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityBaseReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: slot 5 comes first as
        // backButton and slot 2 comes last as statusTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // No variables exist, so any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags under the lock ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
