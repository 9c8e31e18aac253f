/*
 * Binds the upload-log layout: three view ids get slots 1 to 3, and mapBindings fills a four-slot
 * array with the LinearLayout root in slot 0. The constructor hands slots 1, 2 and 3 to the parent
 * as chooseLog, selectedDate and upload. Variable id 5 stores an UploadLogViewModel in mViewmodel,
 * but executeBindings only clears the dirty flags.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public class ActivityUploadLogBindingImpl extends ActivityUploadLogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The highest slot is 3, so mapBindings is asked for 3 + 1 = 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseLog, 1);
        sViewsWithIds.put(R.id.selectedDate, 2);
        sViewsWithIds.put(R.id.upload, 3);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityUploadLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityUploadLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // id of the viewmodel variable
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.mine.UploadLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.mine.UploadLogViewModel Viewmodel) {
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
