/*
 * Binds three edit fields of the layout to the legalId, legalName and orgName string observables
 * of OrgUpdateInfoViewModel, in both directions. Each change is kept as a bit in mDirtyFlags: 0x1,
 * 0x2 and 0x4 for the three observables, 0x8 for a new view model and 0x10 for a full
 * invalidation. Setters and field callbacks set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose mask matches.
 * The three InverseBindingListener fields, installed as text watchers, copy typed text back into
 * the matching observable.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.org.OrgUpdateInfoViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgUpdateInfoBindingImpl extends ActivityOrgUpdateInfoBinding  {

    /**
     * Maps view ids that carry no binding expression to their slots (4 to 11) in the bindings
     * array, so mapBindings can still find these views.
     */
    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        ids.put(R.id.tab,4);
        ids.put(R.id.orgCode,5);
        ids.put(R.id.ivLicense,6);
        ids.put(R.id.llFront,7);
        ids.put(R.id.ivFront,8);
        ids.put(R.id.llBack,9);
        ids.put(R.id.ivBack,10);
        ids.put(R.id.commit,11);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array, two-way bound to viewmodel.orgName.
     */
    @NonNull
    public final ClearEditText orgNameEdit;
    // two-way binding: push the edited text back into the view model
    public InverseBindingListener legalIdWatcher = new InverseBindingListener(){

        // Runs when firstEdit's text changes and writes it into viewmodel.legalId.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstEdit);
            // viewmodel.legalId
            StringObservableField viewmodelLegalId = null;
            // viewmodel
            OrgUpdateInfoViewModel viewmodel = ActivityOrgUpdateInfoBindingImpl.this.viewmodel;


            // With no view model, or a view model whose legalId is null, the typed text is dropped
            // and nothing is stored.
            if ((viewmodel) != null) {
                // read viewmodel.legalId
                viewmodelLegalId = viewmodel.getLegalId();

                if ((viewmodelLegalId) != null) {
                    viewmodelLegalId.set(text);
                }
            }
        }
    };
    /**
     * Same flow as legalIdWatcher, but it reads secondEdit and writes viewmodel.legalName, again
     * doing nothing when either the view model or the field is null.
     */
    public InverseBindingListener legalNameWatcher = new InverseBindingListener(){

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondEdit);
            // viewmodel.legalName != null
            boolean viewmodelLegalNameJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgUpdateInfoViewModel viewmodel = ActivityOrgUpdateInfoBindingImpl.this.viewmodel;
            // viewmodel.legalName
            StringObservableField viewmodelLegalName = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelLegalName = viewmodel.getLegalName();

                viewmodelLegalNameJavaLangObjectNull = (viewmodelLegalName) != (null);
                if (viewmodelLegalNameJavaLangObjectNull) {




                    viewmodelLegalName.set(text);
                }
            }
        }
    };
    /**
     * Reads orgNameEdit through the static getOrgNameEdit and writes the text into
     * viewmodel.orgName. A null view model or field drops the edit.
     */
    public InverseBindingListener orgNameWatcher = new InverseBindingListener(){

        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(getOrgNameEdit(ActivityOrgUpdateInfoBindingImpl.this));
            // viewmodel
            OrgUpdateInfoViewModel viewmodel = ActivityOrgUpdateInfoBindingImpl.this.viewmodel;
            // viewmodel.orgName != null
            boolean viewmodelOrgNameJavaLangObjectNull = false;
            // viewmodel.orgName
            StringObservableField viewmodelOrgName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelOrgName = viewmodel.getOrgName();

                viewmodelOrgNameJavaLangObjectNull = (viewmodelOrgName) != (null);
                if (viewmodelOrgNameJavaLangObjectNull) {




                    viewmodelOrgName.set(text);
                }
            }
        }
    };
    // holder of dirty flags for the bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 12 slots to mapBindings: slot 0 is the root layout, slots 1 to 3 are the bound edit
     * fields and slots 4 to 11 come from the ids table.
     */
    public ActivityOrgUpdateInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ids));
    }
    private ActivityOrgUpdateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable registrations, slots 0 to 2, which match the cases in
        // onFieldChange. The casts pair each bindings slot with the base-class constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (ClearEditText) bindings[3]
            , (ClearEditText) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (SegmentTabLayout) bindings[4]
            );
        // Clears the tags on the bound views and the root layout once they have been mapped.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgNameEdit = (ClearEditText) bindings[1];
        this.orgNameEdit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three fields and installs
        // the watchers.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with 0x10 alone. That bit is in every mask in
     * executeBindings, so the next pass rereads all three observables and installs the text
     * watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones value held before the constructor calls
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. It must be an OrgUpdateInfoViewModel or null, or the cast
     * throws. Any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((OrgUpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model rereads and resets all three
     * texts. It is not in 0x10, so the watchers are not installed again.
     */
    @Override
    public void setViewmodel(@Nullable OrgUpdateInfoViewModel viewmodel) {
        this.viewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 legalName, 1
     * orgName, 2 legalId. An unknown slot returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLegalName(((StringObservableField) object), fieldId);
            case 1 :
                return onChangeViewmodelOrgName(((StringObservableField) object), fieldId);
            case 2 :
                return onChangeViewmodelLegalId(((StringObservableField) object), fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewmodelLegalName(StringObservableField ViewmodelLegalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for orgName on a whole-object change.
     */
    private boolean onChangeViewmodelOrgName(StringObservableField ViewmodelOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for legalId on a whole-object change.
     */
    private boolean onChangeViewmodelLegalId(StringObservableField ViewmodelLegalId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and sets them to zero in one locked step. A change that arrives during the
     * pass then sets fresh bits and leads to another pass, rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelLegalNameGet = null;
        OrgUpdateInfoViewModel viewmodel = this.viewmodel;
        String viewmodelOrgNameGet = null;
        StringObservableField viewmodelLegalName = null;
        StringObservableField viewmodelOrgName = null;
        StringObservableField viewmodelLegalId = null;
        String viewmodelLegalIdGet = null;

        // 0x1f is the union of all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a legalName change sets 0x1, 0x1 & 0x19 is
            // nonzero, and only this block and the secondEdit update below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.legalName
                        viewmodelLegalName = viewmodel.getLegalName();
                    }
                    // Moves the listener in slot 0 to the current legalName observable. A null
                    // here, when there is no view model, removes it.
                    updateRegistration(0, viewmodelLegalName);


                    // A null observable leaves the value null, so secondEdit is set to empty text.
                    if (viewmodelLegalName != null) {
                        // read viewmodel.legalName.get()
                        viewmodelLegalNameGet = viewmodelLegalName.get();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the bits that can change orgName.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.orgName
                        viewmodelOrgName = viewmodel.getOrgName();
                    }
                    // Keeps slot 1 observing whatever orgName the current view model returns.
                    updateRegistration(1, viewmodelOrgName);


                    if (viewmodelOrgName != null) {
                        // read viewmodel.orgName.get()
                        viewmodelOrgNameGet = viewmodelOrgName.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the bits that can change legalId.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.legalId
                        viewmodelLegalId = viewmodel.getLegalId();
                    }
                    updateRegistration(2, viewmodelLegalId);


                    if (viewmodelLegalId != null) {
                        // read viewmodel.legalId.get()
                        viewmodelLegalIdGet = viewmodelLegalId.get();
                    }
            }
        }
        // setText leaves the view alone when the text is unchanged, which stops a
        // watcher-to-observable-to-view loop from resetting the cursor.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, viewmodelLegalIdGet);
        }
        // Watchers are installed only on a full invalidation (0x10), so each edit field gets its
        // listener on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is set: the three nulls are the before, on and after
            // TextWatcher callbacks, and the last argument is the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, legalIdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, legalNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.orgNameEdit, null, null, null, orgNameWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, viewmodelLegalNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.orgNameEdit, viewmodelOrgNameGet);
        }
    }

    /**
     * Static accessor used by orgNameWatcher to reach the orgNameEdit field of the given instance.
     */
    public static ClearEditText getOrgNameEdit(ActivityOrgUpdateInfoBindingImpl instance) {
        return instance.orgNameEdit;

    }


}
