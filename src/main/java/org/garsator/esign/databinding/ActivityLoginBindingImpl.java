/*
 * Two-way binds the login screen's phone number input to the phoneNumber observable of a
 * LoginViewModel. setViewmodel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, re-registers on the current observable and
 * writes its string into phoneNumberEditText. Edits go back through phoneNumberCallback, which
 * stores the input's text into the observable of whatever viewmodel is set when it fires.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.login.LoginViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Slots 2 to 6 of the bindings array are found by these view ids; the constructor reads slot 0
     * as the root and slot 1 as the phone input.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 2);
        sViewsWithIds.put(R.id.retrieve, 3);
        sViewsWithIds.put(R.id.ivLoginWx, 4);
        sViewsWithIds.put(R.id.agreeView, 5);
        sViewsWithIds.put(R.id.agreeText, 6);
    }
    public ActivityLoginBindingImpl(@NonNull DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // Seven slots, indexes 0 to 6, which is every index the private constructor casts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Local field count 1 matches the single registration slot 0, used for phoneNumber.
        super(_bindingComponent, _root, 1
                , (ClearEditText) _bindings[1]
                , (TextView) _bindings[6]
                , (LinearLayout) _bindings[5]
                , (ImageView) _bindings[4]
                , (LinearLayout) _bindings[0]
                , (TextView) _bindings[2]
                , (TextView) _bindings[3]
                );
        // Only the phone input and the root have their tags reset; the id-mapped views are passed
        // on as found.
        this.phoneNumberEditText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Leaves only bit 2 (0x4) set, so the first pass reads phoneNumber, writes it and attaches
        // the text watcher.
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

    /**
     * Accepts only variable id 5; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewmodel variable
        if (5 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 lies inside the 0x7 mask, so a new or null viewmodel forces the phone number
            // to be reread and rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNumber((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNumber(StringObservableField ViewmodelPhoneNumber, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other fieldId returns false without scheduling an
        // update.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change that arrives during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneNumberGet = null;
        LoginViewModel Viewmodel = viewmodel;

        // Any of the three bits triggers a reread: 0x1 when the observable fired, 0x2 when the
        // viewmodel was replaced, 0x4 after invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    StringObservableField viewmodelPhoneNumber = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.phoneNumber
                        viewmodelPhoneNumber = Viewmodel.getPhoneNumber();
                    }
                    // Moves registration slot 0 onto the current observable, or passes null when
                    // no viewmodel is set.
                    updateRegistration(0, viewmodelPhoneNumber);


                    // read Viewmodel.phoneNumber.get()
                    viewmodelPhoneNumberGet = viewmodelPhoneNumber != null ? viewmodelPhoneNumber.get() : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberEditText, viewmodelPhoneNumberGet);
        }
        // The watcher is attached only under bit 2, after the text is written. Its callback reads
        // the viewmodel field when it fires, so a replaced viewmodel needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, null, null, null, phoneNumberCallback);
        }
    }
    // callback impls

    public InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        // Copies the input's text into the phoneNumber observable when a viewmodel and that
        // observable exist, and drops the edit otherwise. When the stored value changes, the
        // notification reaches onFieldChange slot 0, which sets bit 0x1 and schedules the input to
        // be rewritten.
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.phoneNumber.get()
            //         is Viewmodel.phoneNumber.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(phoneNumberEditText);
            final LoginViewModel Viewmodel = viewmodel;
            // viewmodel.phoneNumber != null
            boolean ViewmodelPhoneNumberJavaLangObjectNull = false;
            // viewmodel.phoneNumber
            final ObservableField ViewmodelPhoneNumber = ((Viewmodel) != null) ? Viewmodel.getPhoneNumber() : null;



            ViewmodelPhoneNumberJavaLangObjectNull = (ViewmodelPhoneNumber) != (null);
            if (ViewmodelPhoneNumberJavaLangObjectNull) {
                ViewmodelPhoneNumber.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNumber
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
