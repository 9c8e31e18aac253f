/*
 * Binds the retrieve-face-verify layout with no variables or observables. It only locates the
 * title, tips and start views by id and keeps a single dirty bit. invalidateAll sets that bit and
 * requests a rebind, and executeBindings just clears it, since there is nothing to write into the
 * views.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRetrieveFaceVerifyBindingImpl extends ActivityRetrieveFaceVerifyBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.start, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityRetrieveFaceVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Fills a 4-entry array: slot 0 is the root layout, and slots 1 to 3 are the title, tips
        // and start views mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityRetrieveFaceVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The views are passed in start, tips, title order to match the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no change to react to.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
