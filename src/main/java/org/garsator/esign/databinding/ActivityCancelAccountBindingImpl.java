/*
 * Concrete binding for the cancel-account layout: it collects the layout's views into an array,
 * hands them to the abstract parent and tracks pending work in a dirty-flag word. setViewmodel,
 * reached directly or through setVariable with id 5, only stores the model. executeBindings only
 * clears the flags, so no view is updated from the model here.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding  {

    /**
     * Maps view ids to array slots; slot 0 is the root, so webView at 1 and confirm at 2 give the
     * array length 3 used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: slot 2 becomes confirm and slot 1
        // becomes webView, so both lists must change together if a view is added.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id of the viewmodel
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.mine.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(org.garsator.esign.viewmodel.mine.CancelAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
