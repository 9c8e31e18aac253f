/*
 * Keeps moneyInput and the viewmodel's money field in step in both directions. executeBindings
 * copies viewmodel.getMoney().get() into the input, and moneyWatcher writes edits back with set.
 * Dirty bits decide what a pass does: 0x1 comes from onChangeViewmodelMoney, 0x2 from
 * setViewmodel, and 0x4 from invalidateAll; only 0x4 installs the watcher. updateRegistration(0,
 * ...) keeps local field 0 pointing at the current money field, so onFieldChange can route its
 * changes. The other nine views get no values from this class.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgRegisterPaymentVerifyBindingImpl extends ActivityOrgRegisterPaymentVerifyBinding {

    /**
     * Ids fill slots 2 to 10. Slot 1 is moneyInput, found without an id entry, and slot 0 is the
     * root, giving the 11 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.managerAuth, 2);
        sViewsWithIds.put(R.id.authStatus, 3);
        sViewsWithIds.put(R.id.orgName, 4);
        sViewsWithIds.put(R.id.bankAccount, 5);
        sViewsWithIds.put(R.id.bankName, 6);
        sViewsWithIds.put(R.id.llExplain, 7);
        sViewsWithIds.put(R.id.tvExplain1, 8);
        sViewsWithIds.put(R.id.tvExplain2, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrgRegisterPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityOrgRegisterPaymentVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 6, 10, 1, 7, 2, 4, 8, 9 follow the base parameter order. Slot 1 is
        // moneyInput, the only bound view. The 1 is the single watched money field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (org.garsator.esign.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // moneyInput is set by the base constructor, so its tag can be cleared before rootLayout
        // is assigned.
        this.moneyInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 text test and the 0x4 watcher test, so the first pass
                // sets the text and installs moneyWatcher.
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
        // 5 is the viewmodel id. Any other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 refreshes the text on the next pass but does not reinstall the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0, the money field, is registered; other indices return false.
                return onChangeViewmodelMoney(((org.garsator.esign.databind.StringObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMoney(org.garsator.esign.databind.StringObservableField ViewmodelMoney, int fieldId) {
        // Only fieldId 0 sets the text-dirty bit and returns true; other property ids are ignored.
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
            // The snapshot and reset happen under one lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelMoneyGet = null;
        org.garsator.esign.databind.StringObservableField viewmodelMoney = null;

        // For example, flags 0x1 after a money change re-read the field and reset the text but
        // skip the watcher step below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.money
                    viewmodelMoney = viewmodel.getMoney();
                }
                // Runs even when viewmodelMoney is null, so the previous viewmodel's field is no
                // longer observed.
                updateRegistration(0, viewmodelMoney);


                if (viewmodelMoney != null) {
                    // read viewmodel.money.get()
                    viewmodelMoneyGet = viewmodelMoney.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the viewmodel or its money field is null.
            TextViewBindingAdapter.setText(this.moneyInput, viewmodelMoneyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on 0x4 passes, which come from invalidateAll, including the one in the
            // constructor.
            TextViewBindingAdapter.setTextWatcher(this.moneyInput, null, null, null, moneyWatcher);
        }
    }
    // Writes the edited text back to viewmodel.money
    public InverseBindingListener moneyWatcher = new InverseBindingListener(){
        // Reads the edited text as a String. Stores it only when the viewmodel and its money field
        // are both non-null; otherwise the edit is dropped.
        @Override
        public void onChange(){
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(moneyInput);
            // viewmodel.money
            org.garsator.esign.databind.StringObservableField viewmodelMoney = null;
            // viewmodel
            org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel viewmodel = ActivityOrgRegisterPaymentVerifyBindingImpl.this.viewmodel;
            // viewmodel == null
            boolean viewmodelJavaLangObjectNull = false;



            // A null viewmodel skips the write entirely.
            viewmodelJavaLangObjectNull = ((viewmodel) == (null));
            if (!viewmodelJavaLangObjectNull) {


                // viewmodel.money
                viewmodelMoney = viewmodel.getMoney();

                // A viewmodel whose getMoney returns null also drops the edit.
                if (viewmodelMoney != null) {
                    viewmodelMoney.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
