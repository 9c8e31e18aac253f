/*
 * Binds the user-retrieval screen to a RetrieveUserViewModel, showing its realName, regionName and
 * idNumber in three text views. Edits in those views are written back into the same fields.
 * Changes arrive as bits in mDirtyFlags, set by setViewmodel or by field callbacks routed through
 * onFieldChange. executeBindings takes and clears the bits under the lock and touches only the
 * views whose mask matches. The first pass, forced by invalidateAll in the constructor, also
 * attaches the three text watchers.
 */
package org.garsator.esign.databinding;

import org.garsator.esign.R;

public class ActivityRetrieveUserBindingImpl extends ActivityRetrieveUserBinding  {

    /**
     * Views with no binding expression: tips, region_name and next take slots 4, 5 and 6 and go to
     * the superclass as plain references.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.region_name, 5);
        sViewsWithIds.put(R.id.next, 6);
    }

    /**
     * mboundView1 is the text view bound two-way to viewmodel.regionName; mboundView0 is the root
     * layout.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    /**
     * One bit per source, as listed in the flag mapping; the starting value -1 is replaced by
     * invalidateAll before any bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityRetrieveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: slots 0 to 3 hold views with expressions, and slots 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRetrieveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed fields, registered in slots 0 to 2 by executeBindings.
        super(bindingComponent, root, 3
            , (org.garsator.esign.view.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (org.garsator.esign.view.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.idNumberInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.realNameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask (0x19, 0x1a, 0x1c). The full pass therefore
                // rereads all three fields and also runs the only block that installs the
                // watchers.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is known; any other id makes setVariable return false.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.login.RetrieveUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable org.garsator.esign.viewmodel.login.RetrieveUserViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so replacing the view model rereads every field
            // and moves each observer to the new model's field object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration: 0 realName, 1 regionName, 2 idNumber. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRealName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelRegionName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIdNumber((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRealName(org.garsator.esign.databind.StringObservableField ViewmodelRealName, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit; other property ids are ignored in
        // each of the three handlers.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRegionName(org.garsator.esign.databind.StringObservableField ViewmodelRegionName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIdNumber(org.garsator.esign.databind.StringObservableField ViewmodelIdNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a change that lands during the view
        // updates sets fresh bits and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewmodelIdNumberGet = null;
        java.lang.String ViewmodelRealNameGet = null;
        org.garsator.esign.databind.StringObservableField ViewmodelRealName = null;
        org.garsator.esign.databind.StringObservableField ViewmodelIdNumber = null;
        java.lang.String ViewmodelRegionNameGet = null;
        org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel = this.viewmodel;
        org.garsator.esign.databind.StringObservableField ViewmodelRegionName = null;

        // Mask 0x19 is the realName bit 0x1 plus viewmodel 0x8 plus full 0x10. Example:
        // setViewmodel(null) sets 0x8 and all three blocks run. Each getter is skipped,
        // updateRegistration receives null and drops the old observer, and the three views receive
        // null text.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.realName
                    ViewmodelRealName = viewmodel.getRealName();
                }
                // Keeps this binding listening to whichever field object the current view model
                // holds in slot 0.
                updateRegistration(0, ViewmodelRealName);


                if (ViewmodelRealName != null) {
                    // read viewmodel.realName.get()
                    ViewmodelRealNameGet = ViewmodelRealName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.regionName
                    ViewmodelRegionName = viewmodel.getRegionName();
                }
                updateRegistration(1, ViewmodelRegionName);


                if (ViewmodelRegionName != null) {
                    // read viewmodel.regionName.get()
                    ViewmodelRegionNameGet = ViewmodelRegionName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.idNumber
                    ViewmodelIdNumber = viewmodel.getIdNumber();
                }
                updateRegistration(2, ViewmodelIdNumber);


                if (ViewmodelIdNumber != null) {
                    // read viewmodel.idNumber.get()
                    ViewmodelIdNumberGet = ViewmodelIdNumber.get();
                }
        }
        // On the full pass, idNumberInput gets its text before its watcher is attached.
        // mboundView1 and realNameInput get theirs after the watcher block.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberInput, ViewmodelIdNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-text-changed hook is set, so each edit calls the matching watcher,
            // which copies the text into the view-model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, idNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, regionNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameInput, null, null, null, realNameWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText skips text equal to what is shown, so a value a watcher just wrote back does
            // not reset the caret.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewmodelRegionNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameInput, ViewmodelRealNameGet);
        }
    }
    // Listeners
    public androidx.databinding.InverseBindingListener idNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's text as a String for viewmodel.idNumber. A notification from that
            // field arrives in onFieldChange slot 2 and marks 0x4.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRetrieveUserBindingImpl.this.idNumberInput);
            // viewmodel.idNumber
            org.garsator.esign.databind.StringObservableField viewmodelIdNumber = null;
            // viewmodel
            org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel = ActivityRetrieveUserBindingImpl.this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.idNumber != null
            boolean viewmodelIdNumberJavaLangObjectNull = false;



            // If the view model or its idNumber field is null, the edit is not stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIdNumber = viewmodel.getIdNumber();

                viewmodelIdNumberJavaLangObjectNull = (viewmodelIdNumber) != (null);
                if (viewmodelIdNumberJavaLangObjectNull) {




                    viewmodelIdNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener regionNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for mboundView1 into viewmodel.regionName; a notification from that field
            // comes back through slot 1 and marks 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRetrieveUserBindingImpl.this.mboundView1);
            // viewmodel.regionName
            org.garsator.esign.databind.StringObservableField viewmodelRegionName = null;
            // viewmodel
            org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel = ActivityRetrieveUserBindingImpl.this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.regionName != null
            boolean viewmodelRegionNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegionName = viewmodel.getRegionName();

                viewmodelRegionNameJavaLangObjectNull = (viewmodelRegionName) != (null);
                if (viewmodelRegionNameJavaLangObjectNull) {




                    viewmodelRegionName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener realNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for realNameInput into viewmodel.realName; a notification from that field
            // comes back through slot 0 and marks 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRetrieveUserBindingImpl.this.realNameInput);
            // viewmodel.realName
            org.garsator.esign.databind.StringObservableField viewmodelRealName = null;
            // viewmodel
            org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel = ActivityRetrieveUserBindingImpl.this.viewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.realName != null
            boolean viewmodelRealNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRealName = viewmodel.getRealName();

                viewmodelRealNameJavaLangObjectNull = (viewmodelRealName) != (null);
                if (viewmodelRealNameJavaLangObjectNull) {




                    viewmodelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewmodel.realName
        flag 1 (0x2L): viewmodel.regionName
        flag 2 (0x4L): viewmodel.idNumber
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
