/*
 * Keeps the search screen's orgNameEdit text and the view model's orgName field in step in both
 * directions. executeBindings reads orgName, registers it in observable slot 0 and pushes its
 * value into the edit text. When that field changes, onFieldChange sets dirty bit 0x1, which leads
 * to another pass. Text typed by the user flows the other way, through the inverse listener, into
 * orgName. Every read or write of the dirty flags happens under the object's lock, and
 * executeBindings takes and clears them in one step.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.viewmodel.org.OrgSearchViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgSearchBindingImpl extends ActivityOrgSearchBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is located by id, in slot 2. Slot 0 is the root. Slot 1, the edit text,
        // is not in this table and has its tag cleared once it has been found.
        sViewsWithIds.put(R.id.next, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public final org.garsator.esign.view.ClearEditText orgNameEdit;

    public ActivityOrgSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityOrgSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, ...) for orgName.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgNameEdit = (org.garsator.esign.view.ClearEditText) bindings[1];
        this.orgNameEdit.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass installs the text watcher as well as setting the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((OrgSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrgSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x2 records the new model. notifyPropertyChanged(5) informs property listeners, and
        // requestRebind schedules a pass that re-reads orgName from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrgName((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id ObservableField uses when its whole value changes. Any set() on orgName
     * therefore marks bit 0x1 and returns true to request a rebind; other ids are ignored.
     */
    private boolean onChangeViewmodelOrgName(StringObservableField ViewmodelOrgName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrgNameGet = null;
        org.garsator.esign.viewmodel.org.OrgSearchViewModel viewmodel = mViewmodel;
        StringObservableField viewmodelOrgName = null;

        // Mask 0x7 covers the field, the model and the initial flag, so any of them causes the
        // text to be re-read. Example: after only orgName changes, dirtyFlags is 0x1. Since 0x1 &
        // 0x7 is non-zero, the text is set again. Since 0x1 & 0x4 is zero, the watcher is not
        // added again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.orgName
                    viewmodelOrgName = viewmodel.getOrgName();
                }
                // Runs even when viewmodelOrgName is null, which removes any listener left on an
                // earlier model's field in slot 0.
                updateRegistration(0, viewmodelOrgName);

                if (viewmodelOrgName != null) {
                    // read viewmodel.orgName.get()
                    viewmodelOrgNameGet = viewmodelOrgName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.orgNameEdit, viewmodelOrgNameGet);
        }
        // The text watcher is installed only on a pass that follows invalidateAll, when bit 0x4 is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.orgNameEdit, null, null, null, inverseOrgNameEditandroidTextAttrChanged);
        }
    }
    // writes the edited text back into viewmodel.orgName
    public InverseBindingListener inverseOrgNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the model or its orgName is null, the typed text is dropped. Otherwise set()
            // triggers onFieldChange and a new pass, in which setText leaves the view alone
            // because its text already matches.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orgNameEdit);
            org.garsator.esign.viewmodel.org.OrgSearchViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                ObservableField viewmodelOrgName = viewmodel.getOrgName();
                if (viewmodelOrgName != null) {
                    viewmodelOrgName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orgName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
