/*
 * Binds five text views of the org registration layout, in both directions, to five
 * StringObservableField values of an OrgRegisterViewModel: LegalName, OrgCode, LegalId, OrgName
 * and RegionName. Each field has its own dirty bit (0x1 to 0x10), the model has 0x20 and a full
 * rebind has 0x40. The setters and onFieldChange set bits, and executeBindings reads them so that
 * only the affected views are refreshed. Each of the five inverse listeners copies its view's text
 * back into the matching field and is attached only on a full rebind. Field slots 0 to 4 passed to
 * updateRegistration must match the case labels in onFieldChange and the bit order.
 */
package org.garsator.esign.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.viewmodel.org.OrgRegisterViewModel;

public class ActivityOrgRegisterBindingImpl extends ActivityOrgRegisterBinding  {

    /**
     * Slots 6 to 8 of the mapped array are filled by id; slots 0 to 5 hold the root layout and the
     * five bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.registerArea, 7);
        sViewsWithIds.put(R.id.next, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 of the mapped array; it shows RegionName and is read back by regionNameListener.
     */
    public final android.widget.TextView regionView;
    /**
     * Slot 2; shows and edits OrgName.
     */
    public final org.garsator.esign.view.ClearEditText orgNameView;
    /**
     * Slot 3; shows and edits OrgCode.
     */
    public final org.garsator.esign.view.ClearEditText orgCodeView;
    // Inverse Binding Event Handlers
    public InverseBindingListener legalIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.LegalId.get()
            //         is viewmodel.LegalId.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(legalIdView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.LegalId
            StringObservableField viewmodelLegalId = null;
            // viewmodel.LegalId.set(text)
            java.lang.String viewmodelLegalIdSet = null;

            // An edit made while no view model is set, or while getLegalId returns null, is lost
            // and is not replayed when a model arrives later.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLegalId = viewmodel.getLegalId();

                if (viewmodelLegalId != null) {
                    viewmodelLegalIdSet = text;

                    viewmodelLegalId.set(viewmodelLegalIdSet);
                }
            }
        }
    };
    public InverseBindingListener legalNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.LegalName.get()
            //         is viewmodel.LegalName.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(legalNameView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.LegalName
            StringObservableField viewmodelLegalName = null;
            // viewmodel.LegalName.set(text)
            java.lang.String viewmodelLegalNameSet = null;

            // Same pattern for legalNameView and LegalName; if the field then reports a change
            // with id 0, bit 0x1 is set and the next pass writes the value back to legalNameView.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLegalName = viewmodel.getLegalName();

                if (viewmodelLegalName != null) {
                    viewmodelLegalNameSet = text;

                    viewmodelLegalName.set(viewmodelLegalNameSet);
                }
            }
        }
    };
    public InverseBindingListener regionNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.RegionName.get()
            //         is viewmodel.RegionName.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(regionView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.RegionName
            StringObservableField viewmodelRegionName = null;
            // viewmodel.RegionName.set(text)
            java.lang.String viewmodelRegionNameSet = null;

            // Reads regionView, the view in slot 1, and writes RegionName, the field behind bit
            // 0x10 whose setText also targets regionView.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRegionName = viewmodel.getRegionName();

                if (viewmodelRegionName != null) {
                    viewmodelRegionNameSet = text;

                    viewmodelRegionName.set(viewmodelRegionNameSet);
                }
            }
        }
    };
    public InverseBindingListener orgNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.OrgName.get()
            //         is viewmodel.OrgName.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(orgNameView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.OrgName
            StringObservableField viewmodelOrgName = null;
            // viewmodel.OrgName.set(text)
            java.lang.String viewmodelOrgNameSet = null;

            // Copies orgNameView's text into OrgName, the field behind bit 0x8.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOrgName = viewmodel.getOrgName();

                if (viewmodelOrgName != null) {
                    viewmodelOrgNameSet = text;

                    viewmodelOrgName.set(viewmodelOrgNameSet);
                }
            }
        }
    };
    public InverseBindingListener orgCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.OrgCode.get()
            //         is viewmodel.OrgCode.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(orgCodeView);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            OrgRegisterViewModel viewmodel = mViewmodel;
            // viewmodel.OrgCode
            StringObservableField viewmodelOrgCode = null;
            // viewmodel.OrgCode.set(text)
            java.lang.String viewmodelOrgCodeSet = null;

            // Copies orgCodeView's text into OrgCode, the field behind bit 0x2.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOrgCode = viewmodel.getOrgCode();

                if (viewmodelOrgCode != null) {
                    viewmodelOrgCodeSet = text;

                    viewmodelOrgCode.set(viewmodelOrgCodeSet);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityOrgRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 5 are the bound views, and 6 to 8 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityOrgRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 gives one observable slot per string field; slots 5, 4, 8, 7 and
        // 6 fill the base class views in its parameter order.
        super(bindingComponent, root, 5
            , (org.garsator.esign.view.ClearEditText) bindings[5]
            , (org.garsator.esign.view.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.legalIdView.setTag(null);
        this.legalNameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionView = (android.widget.TextView) bindings[1];
        this.regionView.setTag(null);
        this.orgNameView = (org.garsator.esign.view.ClearEditText) bindings[2];
        this.orgNameView.setTag(null);
        this.orgCodeView = (org.garsator.esign.view.ClearEditText) bindings[3];
        this.orgCodeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40 and schedules the first pass, which fills
        // all five views and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask checked in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so this one bit refreshes everything.
                mDirtyFlags = 0x40L;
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
        // Variable id 5 sets the model; other ids return false and leave the binding unchanged.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OrgRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, so a new model makes the next pass reread
            // and re-register every field; the listeners are not reattached, because that step
            // checks only 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners of this binding that variable 5 changed.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case labels are the slots given to updateRegistration: 0 LegalName, 1 OrgCode, 2
        // LegalId, 3 OrgName, 4 RegionName; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLegalName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelOrgCode((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelLegalId((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelOrgName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelRegionName((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLegalName(org.garsator.esign.databind.StringObservableField ViewmodelLegalName, int fieldId) {
        // Only property id 0 sets the bit and returns true, which asks the base class for a
        // rebind; the four methods below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrgCode(org.garsator.esign.databind.StringObservableField ViewmodelOrgCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLegalId(org.garsator.esign.databind.StringObservableField ViewmodelLegalId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrgName(org.garsator.esign.databind.StringObservableField ViewmodelOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegionName(org.garsator.esign.databind.StringObservableField ViewmodelRegionName, int fieldId) {
        // Bit 0x10 selects only the RegionName block, through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock the setters use, so bits set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLegalNameGet = null;
        // viewmodel.LegalId.get()
        java.lang.String viewmodelLegalIdGet1 = null;
        // viewmodel.OrgCode.get()
        java.lang.String viewmodelOrgCodeGet1 = null;
        // viewmodel.OrgName.get()
        java.lang.String viewmodelOrgNameGet1 = null;
        // viewmodel.RegionName.get()
        java.lang.String viewmodelRegionNameGet1 = null;
        // viewmodel.LegalName.get()
        java.lang.String viewmodelLegalNameGet1 = null;
        // viewmodel
        OrgRegisterViewModel viewmodel = mViewmodel;
        // viewmodel.LegalId
        StringObservableField viewmodelLegalId = null;
        // viewmodel.OrgCode
        StringObservableField viewmodelOrgCode = null;
        // viewmodel.LegalName
        StringObservableField viewmodelLegalName = null;
        // viewmodel.RegionName
        StringObservableField viewmodelRegionName = null;
        java.lang.String viewmodelRegionNameGet = null;
        // viewmodel.OrgName
        StringObservableField viewmodelOrgName = null;
        java.lang.String viewmodelLegalIdGet = null;
        java.lang.String viewmodelOrgCodeGet = null;
        java.lang.String viewmodelOrgNameGet = null;

        // 0x7f covers every bit; with no bits set, all reads are skipped, and so are the view
        // writes below, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the LegalName bit 0x1 plus the model bit 0x20 plus the full bit 0x40; each
            // block below pairs its own field bit with 0x60 in the same way.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.LegalName
                        viewmodelLegalName = viewmodel.getLegalName();
                    }
                    // Points slot 0 at the current field, or at null without a model, so a
                    // replaced field no longer reports to this binding.
                    updateRegistration(0, viewmodelLegalName);

                    if (viewmodelLegalName != null) {
                        // read viewmodel.LegalName.get()
                        viewmodelLegalNameGet1 = viewmodelLegalName.get();
                    }
                // read (viewmodel.LegalName.get())
                viewmodelLegalNameGet = (viewmodelLegalNameGet1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.OrgCode
                        viewmodelOrgCode = viewmodel.getOrgCode();
                    }
                    updateRegistration(1, viewmodelOrgCode);

                    if (viewmodelOrgCode != null) {
                        // read viewmodel.OrgCode.get()
                        viewmodelOrgCodeGet1 = viewmodelOrgCode.get();
                    }
                // read (viewmodel.OrgCode.get())
                viewmodelOrgCodeGet = (viewmodelOrgCodeGet1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.LegalId
                        viewmodelLegalId = viewmodel.getLegalId();
                    }
                    updateRegistration(2, viewmodelLegalId);

                    if (viewmodelLegalId != null) {
                        // read viewmodel.LegalId.get()
                        viewmodelLegalIdGet1 = viewmodelLegalId.get();
                    }
                // read (viewmodel.LegalId.get())
                viewmodelLegalIdGet = (viewmodelLegalIdGet1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.OrgName
                        viewmodelOrgName = viewmodel.getOrgName();
                    }
                    updateRegistration(3, viewmodelOrgName);

                    if (viewmodelOrgName != null) {
                        // read viewmodel.OrgName.get()
                        viewmodelOrgNameGet1 = viewmodelOrgName.get();
                    }
                // read (viewmodel.OrgName.get())
                viewmodelOrgNameGet = (viewmodelOrgNameGet1);
            }
            // Example: a RegionName change leaves dirtyFlags at 0x10; 0x10 & 0x70 is nonzero while
            // 0x61, 0x62, 0x64 and 0x68 each give zero, so only RegionName is read and only
            // regionView is rewritten.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.RegionName
                        viewmodelRegionName = viewmodel.getRegionName();
                    }
                    updateRegistration(4, viewmodelRegionName);

                    if (viewmodelRegionName != null) {
                        // read viewmodel.RegionName.get()
                        viewmodelRegionNameGet1 = viewmodelRegionName.get();
                    }
                // read (viewmodel.RegionName.get())
                viewmodelRegionNameGet = (viewmodelRegionNameGet1);
            }
        }
        // Each write mask repeats its read mask, so a view is set only in a pass where its value
        // was read; values not read stay null and are never written.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.legalIdView, viewmodelLegalIdGet);
        }
        // After the constructor's first pass, 0x40 comes back only through invalidateAll, so
        // setViewmodel alone never adds these watchers again.
        if ((dirtyFlags & 0x40L) != 0) {
            // only on a full rebind: attach the listeners that write edits back to the viewmodel

            TextViewBindingAdapter.setTextWatcher(this.legalIdView, null, null, null, legalIdListener);
            TextViewBindingAdapter.setTextWatcher(this.legalNameView, null, null, null, legalNameListener);
            TextViewBindingAdapter.setTextWatcher(this.regionView, null, null, null, regionNameListener);
            TextViewBindingAdapter.setTextWatcher(this.orgNameView, null, null, null, orgNameListener);
            TextViewBindingAdapter.setTextWatcher(this.orgCodeView, null, null, null, orgCodeListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null from a missing model or field is passed to setText as is.
            TextViewBindingAdapter.setText(this.legalNameView, viewmodelLegalNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.regionView, viewmodelRegionNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.orgNameView, viewmodelOrgNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.orgCodeView, viewmodelOrgCodeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.LegalName
        flag 1 (0x2L): viewmodel.OrgCode
        flag 2 (0x4L): viewmodel.LegalId
        flag 3 (0x8L): viewmodel.OrgName
        flag 4 (0x10L): viewmodel.RegionName
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
