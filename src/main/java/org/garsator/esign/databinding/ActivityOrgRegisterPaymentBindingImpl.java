/*
 * Keeps accountInput and the viewmodel's account field in step in both directions. executeBindings
 * reads viewmodel.getAccount().get() into the input, and accountWatcher writes edited text back
 * with set. Three dirty bits start a pass: 0x1 from onChangeViewmodelAccount when the observed
 * field reports a change, 0x2 from setViewmodel, and 0x4 from invalidateAll, which also installs
 * the watcher. updateRegistration(0, ...) ties local field 0 to whichever account field the
 * current viewmodel returns, and onFieldChange routes that field's changes back.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgRegisterPaymentBindingImpl extends ActivityOrgRegisterPaymentBinding {

    /**
     * Slot 1 has no id entry; accountInput is taken from slot 1 in the constructor and its tag is
     * cleared there, as for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orgName, 2);
        sViewsWithIds.put(R.id.selectBank, 3);
        sViewsWithIds.put(R.id.bankName, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * The one view with a data expression, held here rather than in the base class.
     */
    public final org.garsator.esign.view.ClearEditText accountInput;

    public ActivityOrgRegisterPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOrgRegisterPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base views come from slots 4, 5, 2 and 3: bankName, confirm, orgName and selectBank. The
        // 1 is the single watched field, the account observable, registered as index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountInput = (org.garsator.esign.view.ClearEditText) bindings[1];
        this.accountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both the 0x7 test for the text and the 0x4 test for the watcher, so
                // the next pass does everything.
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
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 alone re-reads the account and resets the text, but it leaves the existing
            // watcher in place.
            mDirtyFlags |= 0x2L;
        }
        // 5 is the same variable id that setVariable matches.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other index returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAccount(((org.garsator.esign.databind.StringObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(org.garsator.esign.databind.StringObservableField ViewmodelAccount, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true. Any other property id returns
        // false, so no rebind follows.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelAccountGet = null;
        org.garsator.esign.databind.StringObservableField viewmodelAccount = null;

        // 0x7 covers all three bits, so a field change, a new viewmodel or an invalidate each
        // re-read the account. For example, flags 0x2 pass this test but fail the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.account
                    viewmodelAccount = viewmodel.getAccount();
                }
                // Also called with null, so the field of a replaced or cleared viewmodel stops
                // being observed.
                updateRegistration(0, viewmodelAccount);


                if (viewmodelAccount != null) {
                    // read viewmodel.account.get()
                    viewmodelAccountGet = viewmodelAccount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null viewmodel or a null account field leaves viewmodelAccountGet null, and that
            // null is what setText receives.
            TextViewBindingAdapter.setText(this.accountInput, viewmodelAccountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on passes carrying 0x4, such as the first pass after construction;
            // passes from 0x1 or 0x2 skip it.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountWatcher);
        }
    }
    // Writes the edited text back to viewmodel.account
    public InverseBindingListener accountWatcher = new InverseBindingListener(){
        // Reads the current text as a String. If the viewmodel or its account field is null, the
        // edit is dropped and nothing is stored.
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            // viewmodel
            org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel viewmodel = ActivityOrgRegisterPaymentBindingImpl.this.viewmodel;
            // viewmodel.account
            org.garsator.esign.databind.StringObservableField viewmodelAccount = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.account != null
            boolean viewmodelAccountJavaLangObjectNull_1 = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAccount = viewmodel.getAccount();

                viewmodelAccountJavaLangObjectNull_1 = (viewmodelAccount) != (null);
                if (viewmodelAccountJavaLangObjectNull_1) {


                    viewmodelAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
