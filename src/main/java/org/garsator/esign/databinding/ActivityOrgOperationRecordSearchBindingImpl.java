/*
 * Keeps the search box (searchEditText) of the operation-record search layout in two-way sync with
 * the PlatformName string field of an OperationRecordViewModel. setViewmodel, invalidateAll and
 * onFieldChange record what changed as bits in mDirtyFlags. executeBindings later reads and clears
 * those bits to decide what to refresh. The field's value is pushed into the edit text, and
 * platformNameListener, attached on a full rebind, copies typed text back into the same field.
 * updateRegistration subscribes to the field so that its later changes come back through
 * onFieldChange.
 */
package org.garsator.esign.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

public class ActivityOrgOperationRecordSearchBindingImpl extends ActivityOrgOperationRecordSearchBinding  {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 2 to 4 of the array
     * built by mapBindings; slots 0 and 1 hold the root layout and searchEditText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 2);
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener platformNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.PlatformName.get()
            //         is viewmodel.PlatformName.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(searchEditText);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OperationRecordViewModel viewmodel = mViewmodel;
            // viewmodel.PlatformName
            StringObservableField viewmodelPlatformName = null;
            // viewmodel.PlatformName.set(text)
            java.lang.String viewmodelPlatformNameSet = null;

            // An edit is dropped when no view model is set or getPlatformName returns null;
            // nothing stores it for a model set later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPlatformName = viewmodel.getPlatformName();

                if (viewmodelPlatformName != null) {
                    viewmodelPlatformNameSet = text;

                    viewmodelPlatformName.set(viewmodelPlatformNameSet);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityOrgOperationRecordSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a five-slot array of views under root: 0 is the root layout, 1 the search box,
        // and 2 to 4 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOrgOperationRecordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 gives the single observable slot that updateRegistration(0, ...)
        // uses; the array indices cast here must match the slots given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (org.garsator.esign.view.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (org.garsator.esign.view.GXSmartRefreshLayout) bindings[3]
            );
        // Clears the tag that let mapBindings find this view.
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with the full-rebind bit alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 by itself passes both checks in
                // executeBindings: the 0x7 mask that refreshes the text and the 0x4 mask that
                // attaches the watcher.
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
        // Id 5 is the viewmodel variable; any other id is refused with false, and an argument of
        // the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OperationRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OperationRecordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so the next pass rereads PlatformName from the new
            // model and re-registers it, but does not attach the watcher again.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that variable 5 changed.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPlatformName((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPlatformName(org.garsator.esign.databind.StringObservableField ViewmodelPlatformName, int fieldId) {
        // Only a change reported with property id 0 sets bit 0x1 and returns true, which makes the
        // base class request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPlatformNameGet = null;
        // viewmodel.PlatformName.get()
        java.lang.String viewmodelPlatformNameGet1 = null;
        // viewmodel
        OperationRecordViewModel viewmodel = mViewmodel;
        // viewmodel.PlatformName
        StringObservableField viewmodelPlatformName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.PlatformName
                    viewmodelPlatformName = viewmodel.getPlatformName();
                }
                // Points observable slot 0 at the current PlatformName field, or at null when
                // there is no view model, so a replaced field no longer reports to this binding.
                updateRegistration(0, viewmodelPlatformName);


                if (viewmodelPlatformName != null) {
                    // read viewmodel.PlatformName.get()
                    viewmodelPlatformNameGet1 = viewmodelPlatformName.get();
                }
                // read (viewmodel.PlatformName.get())
                viewmodelPlatformNameGet = (viewmodelPlatformNameGet1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, null is passed to setText.
            TextViewBindingAdapter.setText(this.searchEditText, viewmodelPlatformNameGet);
        }
        // Example: after setViewmodel alone dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the text
        // is refreshed, but 0x2 & 0x4 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {
            // only on a full rebind: attach the listener that writes edits back to the viewmodel

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, platformNameListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.PlatformName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
