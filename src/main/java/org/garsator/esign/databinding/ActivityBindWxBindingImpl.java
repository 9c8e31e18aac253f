/*
 * Keeps the phone and code inputs in two-way sync with BindWxViewModel.phoneNumber and verifyCode.
 * Calls to setViewmodel, and the observers on both fields, set dirty bits and request a rebind.
 * executeBindings uses masks to refresh only the inputs whose source changed, re-registering each
 * observer on the field the current model returns. phoneNumberWatcher and verifyCodeWatcher,
 * attached on the first full pass, copy typed text back into the fields.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.viewmodel.login.BindWxViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBindWxBindingImpl extends ActivityBindWxBinding {

    /**
     * Ids cover the send and submit texts in slots 3 and 4; the two inputs take slots 1 and 2
     * without id entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSend, 3);
        sViewsWithIds.put(R.id.sumit, 4);
    }
    public final LinearLayout rootLayout;

    public ActivityBindWxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityBindWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable registration slots: 0 for phoneNumber and 1 for verifyCode.
        super(bindingComponent, root, 2
            , (org.garsator.esign.view.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the plain tag on each mapped view once mapping is done.
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyCodeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means phoneNumber changed, 0x2 verifyCode changed, 0x4 a new
                // view model and 0x8 a full rebind.
                mDirtyFlags = 0x8L;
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
        // Id 5 is the viewmodel variable; any other id returns false.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.login.BindWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.login.BindWxViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any pending field bits, so the next pass still covers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phoneNumber and 1 for
        // verifyCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNumber((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelVerifyCode((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNumber(org.garsator.esign.databind.StringObservableField ViewmodelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerifyCode(org.garsator.esign.databind.StringObservableField ViewmodelVerifyCode, int fieldId) {
        // Only the whole-value notification, field id 0, marks the code dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a change made during this pass triggers
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneNumberGet = null;
        org.garsator.esign.viewmodel.login.BindWxViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelVerifyCodeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the phone text is read again on its own change, a new model or a
            // full pass, but not when only the code changed.
            if ((dirtyFlags & 0xdL) != 0) {
                StringObservableField viewmodelPhoneNumber = null;
                if (viewmodel != null) {
                    // read viewmodel.phoneNumber
                    viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                }
                // Passing null drops the old observer when there is no model or no field.
                updateRegistration(0, viewmodelPhoneNumber);

                if (viewmodelPhoneNumber != null) {
                    // read viewmodel.phoneNumber.get()
                    viewmodelPhoneNumberGet = viewmodelPhoneNumber.get();
                }
            }
            // 0xe is 0x2|0x4|0x8. Example: a verifyCode change sets 0x2; 0x2 & 0xd is 0, so the
            // phone input is left alone, while 0x2 & 0xe is 2, so only the code is read and set.
            if ((dirtyFlags & 0xeL) != 0) {
                StringObservableField viewmodelVerifyCode = null;
                if (viewmodel != null) {
                    // read viewmodel.verifyCode
                    viewmodelVerifyCode = viewmodel.getVerifyCode();
                }
                updateRegistration(1, viewmodelVerifyCode);

                if (viewmodelVerifyCode != null) {
                    // read viewmodel.verifyCode.get()
                    viewmodelVerifyCodeGet = viewmodelVerifyCode.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewmodelPhoneNumberGet);
        }
        // Watchers are attached only on the 0x8 full pass, which invalidateAll sets in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, null, null, null, verifyCodeWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText returns early when the content already matches, so echoes from
            // verifyCodeWatcher do not loop.
            TextViewBindingAdapter.setText(this.verifyCodeInput, viewmodelVerifyCodeGet);
        }
    }
    // writes the text of the phone field back into viewmodel.phoneNumber
    public InverseBindingListener phoneNumberWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){
            // Reads the input on each change; the text is dropped if the model or its phoneNumber
            // field is null.
            String inPhoneNumber = TextViewBindingAdapter.getTextString(phoneInput);
            BindWxViewModel viewmodel = ActivityBindWxBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                if (viewmodelPhoneNumber != null) {
                    viewmodelPhoneNumber.set(inPhoneNumber);
                }
            }
        }
    };
    // writes the text of the code field back into viewmodel.verifyCode
    public InverseBindingListener verifyCodeWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){
            // Same write-back for the code input; the text is dropped when the model or verifyCode
            // is null.
            String inVerifyCode = TextViewBindingAdapter.getTextString(verifyCodeInput);
            BindWxViewModel viewmodel = ActivityBindWxBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelVerifyCode = viewmodel.getVerifyCode();
                if (viewmodelVerifyCode != null) {
                    viewmodelVerifyCode.set(inVerifyCode);
                }
            }
        }
    };
    /**
     * Overwritten with 0x8 by invalidateAll before the constructor finishes.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
