/*
 * Keeps the phone input and BindPhoneViewModel.phoneNumber in two-way sync. Calls to setViewmodel,
 * and changes reported on the observed phoneNumber field, set dirty bits and request a rebind.
 * executeBindings then copies the field's string into the input and re-registers the observer on
 * whatever field the current model returns. In the other direction, phoneNumberWatcher, attached
 * on the first full pass, copies typed text back into the field.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.viewmodel.login.BindPhoneViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id entry; mapBindings places the phone input in slot 1 without
        // one.
        sViewsWithIds.put(R.id.next, 2);
    }
    public final LinearLayout rootLayout;

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, used for phoneNumber as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (org.garsator.esign.view.ClearEditText) bindings[1]
            );
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; 0x2 marks a new view model and 0x1 a change in
                // phoneNumber.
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
        // Id 5 is the viewmodel variable, matching notifyPropertyChanged(5) in setViewmodel; any
        // other id returns false and is left unset.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.login.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.login.BindPhoneViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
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
                return onChangeViewmodelPhoneNumber((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNumber(org.garsator.esign.databind.StringObservableField ViewmodelPhoneNumber, int fieldId) {
        // Field id 0 is the whole-value notification; other property ids are ignored and return
        // false.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneNumberGet = null;
        org.garsator.esign.viewmodel.login.BindPhoneViewModel viewmodel = this.viewmodel;

        if ((dirtyFlags & 0x7L) != 0) {
            StringObservableField viewmodelPhoneNumber = null;
            if (viewmodel != null) {
                // read viewmodel.phoneNumber
                viewmodelPhoneNumber = viewmodel.getPhoneNumber();
            }
            // Re-registers slot 0 on the current field, or drops the old listener when the model
            // or the field is null.
            updateRegistration(0, viewmodelPhoneNumber);

            if (viewmodelPhoneNumber != null) {
                // read viewmodel.phoneNumber.get()
                viewmodelPhoneNumberGet = viewmodelPhoneNumber.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewmodel only 0x2 is set; 0x2 & 0x7 is nonzero, so the text is
            // refreshed, while 0x2 & 0x4 is zero, so the watcher is not attached again. setText
            // returns early when the content is unchanged, so the write-back does not loop.
            TextViewBindingAdapter.setText(this.phoneInput, viewmodelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberWatcher);
        }
    }
    // writes the text of the phone field back into viewmodel.phoneNumber
    public InverseBindingListener phoneNumberWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){
            String inPhoneNumber = TextViewBindingAdapter.getTextString(phoneInput);
            BindPhoneViewModel viewmodel = ActivityBindPhoneBindingImpl.this.viewmodel;
            // If the model or its phoneNumber field is null, the typed text is dropped.
            if (viewmodel != null) {
                StringObservableField viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                if (viewmodelPhoneNumber != null) {
                    viewmodelPhoneNumber.set(inPhoneNumber);
                }
            }
        }
    };
    /**
     * Starts as all ones and is set to 0x4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
