/*
 * Binds the retrieve-file verification screen to a RetrieveFileVerifyViewModel and its ProxyClick
 * handler. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Three image views load paths from the view model, and two edit texts
 * show the phone number and code. Text watchers write typed text back into those same fields. Taps
 * go through numbered OnClickListener callbacks into _internalCallbackOnClick, which forwards them
 * to the current click handler.
 */
package org.garsator.esign.databinding;

import org.garsator.esign.R;

import bindingadapter.ImageBindings;

import org.garsator.esign.generated.callback.OnClickListener;

public class ActivityRetrieveFileVerifyBindingImpl extends ActivityRetrieveFileVerifyBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots in the bindings array. tvSend
     * goes to slot 6 and commit to slot 7, and the constructor hands both to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSend, 6);
        sViewsWithIds.put(R.id.commit, 7);
    }

    /**
     * mboundView0 is the root layout in slot 0. mboundView1 shows and edits vm.phoneNumber, and
     * mboundView2 shows and edits vm.code.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText mboundView1;
    public final android.widget.EditText mboundView2;
    /**
     * Each callback carries a fixed source id, 1, 2 or 3, given in the constructor;
     * _internalCallbackOnClick switches on that id.
     */
    public final android.view.View.OnClickListener OnClickCallbackidCardFront;
    public final android.view.View.OnClickListener OnClickCallbackidCardBack;
    public final android.view.View.OnClickListener OnClickCallbackhandCard;
    /**
     * One bit per change source, as listed in the flag mapping at the end. The starting value -1
     * is replaced by invalidateAll in the constructor, and every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityRetrieveFileVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: slots 0 to 5 hold views with binding expressions, and slots 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRetrieveFileVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, matching slots 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.handImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // it.
        setRootTag(root);
        // listeners
        OnClickCallbackidCardFront = new OnClickListener(this, 1);
        OnClickCallbackidCardBack = new OnClickListener(this, 2);
        OnClickCallbackhandCard = new OnClickListener(this, 3);
        // Schedules the first full bind; until that pass runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // next pass rereads all five fields, re-registers all five observers and
                // reattaches the click listeners and text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting, including the full-rebind bit set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 selects vm and id 1 selects click. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (6 == variableId) {
            setVm((org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel Vm) {
        // Bit 0x20 is in every field mask, so all five fields are reread and their observers move
        // to the new model's fields. A null model leaves every value null.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@androidx.annotation.Nullable org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel.ProxyClick Click) {
        // Bit 0x40 is set, but no block in executeBindings tests it. Taps read this.click at click
        // time, so a new handler takes effect without a rebind.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 front path, 1 hand path, 2 code,
        // 3 phone number, 4 back path. Returning true makes the library schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdCardFrontPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmHandCardPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmCode((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmPhoneNumber((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmIdCardBackPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdCardFrontPath(org.garsator.esign.databind.StringObservableField VmIdCardFrontPath, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; any other property id
        // returns false and triggers nothing.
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
    private boolean onChangeVmHandCardPath(org.garsator.esign.databind.StringObservableField VmHandCardPath, int fieldId) {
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
    private boolean onChangeVmCode(org.garsator.esign.databind.StringObservableField VmCode, int fieldId) {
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
    private boolean onChangeVmPhoneNumber(org.garsator.esign.databind.StringObservableField VmPhoneNumber, int fieldId) {
        // This also fires when phoneNumberWatcher stores typed text in the field, which leads to a
        // rebind of mboundView1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIdCardBackPath(org.garsator.esign.databind.StringObservableField VmIdCardBackPath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock. A change that arrives while views are
        // being updated then sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a missing view model or field passes null to the setters
        // below.
        java.lang.String VmIdCardFrontPathGet = null;
        java.lang.String VmPhoneNumberGet = null;
        org.garsator.esign.databind.StringObservableField VmCode = null;
        org.garsator.esign.databind.StringObservableField VmIdCardBackPath = null;
        java.lang.String VmHandCardPathGet = null;
        java.lang.String VmCodeGet = null;
        org.garsator.esign.databind.StringObservableField VmPhoneNumber = null;
        java.lang.String VmIdCardBackPathGet = null;
        org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel vm = this.vm;
        org.garsator.esign.databind.StringObservableField VmIdCardFrontPath = null;
        org.garsator.esign.databind.StringObservableField VmHandCardPath = null;

        // Each mask is the field's own bit plus 0x20 (vm) and 0x80 (full). Example: typing a phone
        // number sets only 0x8. dirtyFlags & 0xa8 is then nonzero, while 0xa1, 0xa2, 0xa4 and 0xb0
        // all give zero, so only mboundView1 is touched.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.idCardFrontPath
                    VmIdCardFrontPath = vm.getIdCardFrontPath();
                }
                // Moves the observation for slot 0 to the current field object. With a null field
                // the previous observer is dropped, so the old model's field stops triggering
                // rebinds.
                updateRegistration(0, VmIdCardFrontPath);


                if (VmIdCardFrontPath != null) {
                    // read vm.idCardFrontPath.get()
                    VmIdCardFrontPathGet = VmIdCardFrontPath.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.handCardPath
                    VmHandCardPath = vm.getHandCardPath();
                }
                updateRegistration(1, VmHandCardPath);


                if (VmHandCardPath != null) {
                    // read vm.handCardPath.get()
                    VmHandCardPathGet = VmHandCardPath.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.code
                    VmCode = vm.getCode();
                }
                updateRegistration(2, VmCode);


                if (VmCode != null) {
                    // read vm.code.get()
                    VmCodeGet = VmCode.get();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.phoneNumber
                    VmPhoneNumber = vm.getPhoneNumber();
                }
                updateRegistration(3, VmPhoneNumber);


                if (VmPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    VmPhoneNumberGet = VmPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.idCardBackPath
                    VmIdCardBackPath = vm.getIdCardBackPath();
                }
                updateRegistration(4, VmIdCardBackPath);


                if (VmIdCardBackPath != null) {
                    // read vm.idCardBackPath.get()
                    VmIdCardBackPathGet = VmIdCardBackPath.get();
                }
        }
        // Runs only on a full rebind. frontImage fires callback 3 (selectHandCard), backImage
        // fires callback 2 (selectIdCardBack) and handImage fires callback 1 (selectIdCardFront).
        if ((dirtyFlags & 0x80L) != 0) {

            this.frontImage.setOnClickListener(OnClickCallbackhandCard);
            this.backImage.setOnClickListener(OnClickCallbackidCardBack);
            this.handImage.setOnClickListener(OnClickCallbackidCardFront);
            // Only the after-text-changed hook gets a watcher, so each edit pushes the new text
            // into vm.phoneNumber or vm.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, phoneNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // frontImage shows handCardPath and handImage shows idCardFrontPath, matching the
            // click pairing above. setImagePath receives null when the view model or field is
            // missing.
            ImageBindings.setImagePath(this.frontImage, VmHandCardPathGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            ImageBindings.setImagePath(this.backImage, VmIdCardBackPathGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ImageBindings.setImagePath(this.handImage, VmIdCardFrontPathGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged. The value
            // phoneNumberWatcher just wrote back therefore does not reset the caret or start a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmPhoneNumberGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmCodeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. When click is null
        // the tap is ignored.
        switch(sourceId) {
            // Source id 1 belongs to OnClickCallbackidCardFront, which is attached to handImage.
            case 1: {
                // click
                org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel.ProxyClick click = this.click;



                if (click != null) {
                    // click.selectIdCardFront()
                    click.selectIdCardFront();
                }
                break;
            }
            // Source id 2 belongs to OnClickCallbackidCardBack, which is attached to backImage.
            case 2: {
                // click
                org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel.ProxyClick click = this.click;



                if (click != null) {
                    // click.selectIdCardBack()
                    click.selectIdCardBack();
                }
                break;
            }
            // Source id 3 belongs to OnClickCallbackhandCard, which is attached to frontImage.
            case 3: {
                // click
                org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel.ProxyClick click = this.click;



                if (click != null) {
                    // click.selectHandCard()
                    click.selectHandCard();
                }
                break;
            }
        }
    }
    // Listeners
    public androidx.databinding.InverseBindingListener phoneNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current edit-text content for vm.phoneNumber. A change notification from
            // that field reaches onChangeVmPhoneNumber and sets 0x8 for the next pass.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRetrieveFileVerifyBindingImpl.this.mboundView1);
            // vm.phoneNumber
            org.garsator.esign.databind.StringObservableField vmPhoneNumber = null;
            // vm
            org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel vm = ActivityRetrieveFileVerifyBindingImpl.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;



            // With no view model or no phoneNumber field, the typed text is dropped without error.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNumber = vm.getPhoneNumber();

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as phoneNumberWatcher, for mboundView2 into vm.code. The local is typed
            // ObservableField<String>, and the StringObservableField returned by getCode is
            // assignable to it.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRetrieveFileVerifyBindingImpl.this.mboundView2);
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm
            org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel vm = ActivityRetrieveFileVerifyBindingImpl.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.idCardFrontPath
        flag 1 (0x2L): vm.handCardPath
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm.phoneNumber
        flag 4 (0x10L): vm.idCardBackPath
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
