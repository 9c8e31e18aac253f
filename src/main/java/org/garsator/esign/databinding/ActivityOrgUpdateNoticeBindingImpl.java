/*
 * Concrete binding for activity_org_update_notice. It finds the root layout, the WebView and the
 * confirm view through mapBindings and the ids table, then hands the two child views to the
 * abstract parent. The layout has no variables or observables, so the dirty flag bit 0x1 only
 * records that a pass is pending, and executeBindings clears it without touching any view.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityOrgUpdateNoticeBindingImpl extends ActivityOrgUpdateNoticeBinding  {

    /**
     * The WebView sits in slot 1 and the confirm view in slot 2. Slot 0 is the root.
     */
    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        ids.put(R.id.webView,1);
        ids.put(R.id.confirm,2);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // holder of dirty flags for the bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrgUpdateNoticeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed in ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ids));
    }
    private ActivityOrgUpdateNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field count, because nothing here is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (WebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this class uses.
     */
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

    /**
     * Returns true for any id, with or without a value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, so no field change leads to a rebind.
     */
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
