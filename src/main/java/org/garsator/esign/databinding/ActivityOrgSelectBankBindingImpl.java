/*
 * Binds the bank search box to the view model's searchName field in both directions, and locates
 * the other views for the base class. executeBindings reads searchName, registers it in observable
 * slot 0 and writes its value into searchEdit. When that field changes, onFieldChange sets dirty
 * bit 0x1 and a new pass follows. Text the user types flows back into searchName through the
 * inverse listener. The list, empty-state and submit views receive no values here.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgSelectBankBindingImpl extends ActivityOrgSelectBankBinding {

    /**
     * Slots 2 to 6 are located by id. Slot 0 is the root, and slot 1, searchEdit, is not in this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.llEmpty, 3);
        sViewsWithIds.put(R.id.iv_empty_preview, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityOrgSelectBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOrgSelectBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.garsator.esign.view.ClearEditText) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // searchEdit is already assigned by the base constructor, so its tag is cleared through
        // the inherited field.
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass install the text watcher as well as set the text.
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
            setViewmodel((org.garsator.esign.viewmodel.org.OrgSelectBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgSelectBankViewModel Viewmodel) {
        // Sets bit 0x2 and tells property listeners that variable 5 changed. It then requests a
        // pass that reads searchName from the new model.
        this.mViewmodel = Viewmodel;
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
                return onChangeViewmodelSearchName((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-value change of searchName, marks bit 0x1. Returning true asks for
     * a rebind.
     */
    private boolean onChangeViewmodelSearchName(StringObservableField ViewmodelSearchName, int fieldId) {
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
        java.lang.String viewmodelSearchNameGet = null;
        org.garsator.esign.viewmodel.org.OrgSelectBankViewModel viewmodel = mViewmodel;
        StringObservableField viewmodelSearchName = null;

        // Example: right after construction dirtyFlags is 0x4, so both this block and the watcher
        // block below run. After a later set() on searchName it is 0x1, which passes the 0x7 mask
        // but not 0x4, so only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.searchName
                    viewmodelSearchName = viewmodel.getSearchName();
                }
                // A null field is still passed to updateRegistration, which removes any listener
                // left on an earlier model's field.
                updateRegistration(0, viewmodelSearchName);

                if (viewmodelSearchName != null) {
                    // read viewmodel.searchName.get()
                    viewmodelSearchNameGet = viewmodelSearchName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null field leaves viewmodelSearchNameGet null, and that null is
            // what this passes as the text.
            TextViewBindingAdapter.setText(this.searchEdit, viewmodelSearchNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, inverseSearchEditandroidTextAttrChanged);
        }
    }
    // writes the edited text back into viewmodel.searchName
    public InverseBindingListener inverseSearchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is copied into searchName only when both the model and the field
            // exist; otherwise it is dropped. The set() call comes back through onFieldChange and
            // schedules another pass.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            org.garsator.esign.viewmodel.org.OrgSelectBankViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                ObservableField viewmodelSearchName = viewmodel.getSearchName();
                if (viewmodelSearchName != null) {
                    viewmodelSearchName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
