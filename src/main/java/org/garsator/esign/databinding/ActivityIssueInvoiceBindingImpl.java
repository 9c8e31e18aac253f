/*
 * Two-way binds seven ClearEditText inputs on an invoice form to seven StringObservableField
 * properties of an IssueInvoiceViewModel. Incoming changes arrive through setViewmodel and
 * onFieldChange, which only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, rereads the affected observables, re-registers on them and
 * writes their strings into the matching inputs. Edits flow back out through the seven
 * InverseBindingListener callbacks, which copy an input's current text into the observable of
 * whatever viewmodel is set at that moment. Each observable has one registration slot, one dirty
 * bit and one input, as laid out in the flag mapping.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.invoice.IssueInvoiceViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityIssueInvoiceBindingImpl extends ActivityIssueInvoiceBinding  {

    /**
     * Maps layout view ids to slots of the bindings array that mapBindings fills; slots 8 to 15
     * come from this table, while slots 0 to 7, which the constructor reads as the root and the
     * seven inputs, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.general, 8);
        viewIdValues.put(R.id.special, 9);
        viewIdValues.put(R.id.orgTitle, 10);
        viewIdValues.put(R.id.personTitle, 11);
        viewIdValues.put(R.id.selectInvoice, 12);
        viewIdValues.put(R.id.orgInfo, 13);
        viewIdValues.put(R.id.email, 14);
        viewIdValues.put(R.id.confirm, 15);
        sViewsWithIds = viewIdValues;
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slots 1 to 7 hold the inputs in the order title, tax, address, phone, bank, account, email;
     * each input is written by executeBindings and read back by its own callback.
     */
    @NonNull
    public final ClearEditText titleInput;
    @NonNull
    public final ClearEditText taxInput;
    @NonNull
    public final ClearEditText addressInput;
    @NonNull
    public final ClearEditText phoneInput;
    @NonNull
    public final ClearEditText bankInput;
    @NonNull
    public final ClearEditText accountInput;
    @NonNull
    public final ClearEditText emailInput;
    public ActivityIssueInvoiceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        // Sixteen slots cover indexes 0 through 15, and the private constructor casts every one of
        // them, so the count must stay at least 16 if views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityIssueInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 7 matches registration slots 0 to 6, which executeBindings fills and
        // onFieldChange dispatches on; the eight id-mapped views are handed to the superclass
        // constructor.
        super(bindingComponent, root, 7
                , (TextView) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                );
        // Each bound view is cached in a field and its tag reset to null once captured.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleInput = (ClearEditText) bindings[1];
        this.titleInput.setTag(null);
        this.taxInput = (ClearEditText) bindings[2];
        this.taxInput.setTag(null);
        this.addressInput = (ClearEditText) bindings[3];
        this.addressInput.setTag(null);
        this.phoneInput = (ClearEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.bankInput = (ClearEditText) bindings[5];
        this.bankInput.setTag(null);
        this.accountInput = (ClearEditText) bindings[6];
        this.accountInput.setTag(null);
        this.emailInput = (ClearEditText) bindings[7];
        this.emailInput.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Field initializers have already run by now, so this overwrites the all-ones starting
        // value with bit 8 alone; that single bit makes the first pass read every observable and
        // attach all seven text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 is part of every mask tested in executeBindings,
                // so the next pass rereads and rewrites everything regardless of any bits dropped
                // here.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes the flags at its start.
     */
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
     * Only variable id 5 is accepted and routed through setViewmodel; any other id changes nothing
     * and returns false. A value of another type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewmodel variable
        if (5 == variableId) {
            setViewmodel((IssueInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) belongs to every per-field mask, so replacing the viewmodel, or setting it to
     * null, makes the next pass reread all seven observables and move their registrations to the
     * new objects.
     */
    public void setViewmodel(@Nullable IssueInvoiceViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding that variable 5 changed, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot of the observable that fired. Slots follow the order
     * of the updateRegistration calls (tax 0, phone 1, email 2, title 3, account 4, address 5,
     * bank 6), not the order of the inputs on screen; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTax((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhone((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelEmail((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelAccount((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelAddress((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelBank((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers sets one bit, 0x1 to 0x40 in slot order, and only when fieldId is
     * 0; any other fieldId returns false and marks nothing. The view itself is not touched until
     * executeBindings runs.
     */
    private boolean onChangeViewmodelTax(StringObservableField ViewmodelTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(StringObservableField ViewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(StringObservableField ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(StringObservableField ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(StringObservableField ViewmodelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(StringObservableField ViewmodelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bank is slot 6 and bit 0x40, the last per-field bit below the viewmodel bit 0x80.
     */
    private boolean onChangeViewmodelBank(StringObservableField ViewmodelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving while this pass runs
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTaxGet = null;
        // Read once into a local so the whole pass works on a single viewmodel even if
        // setViewmodel runs meanwhile.
        IssueInvoiceViewModel Viewmodel = viewmodel;
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelEmailGet = null;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelAccountGet = null;
        java.lang.String viewmodelAddressGet = null;
        java.lang.String viewmodelBankGet = null;

        // 0x1ff covers all nine bits; if none is set, every string stays null and none of the
        // writes below runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after the phone observable fires, dirtyFlags is 0x2, so only the 0x182
            // block matches and tax, email and the others are neither reread nor rewritten; after
            // setViewmodel, 0x80 matches all seven blocks.
            if ((dirtyFlags & 0x181L) != 0) {
                    StringObservableField viewmodelTax = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.tax
                        viewmodelTax = Viewmodel.getTax();
                    }
                    // Points registration slot 0 at the current tax observable, so a replaced
                    // viewmodel moves the listener to its observable; with no viewmodel, null is
                    // passed.
                    updateRegistration(0, viewmodelTax);


                    // read Viewmodel.tax.get()
                    viewmodelTaxGet = viewmodelTax != null ? viewmodelTax.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    StringObservableField viewmodelPhone = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.phone
                        viewmodelPhone = Viewmodel.getPhone();
                    }
                    updateRegistration(1, viewmodelPhone);


                    // read Viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone != null ? viewmodelPhone.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    StringObservableField viewmodelEmail = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.email
                        viewmodelEmail = Viewmodel.getEmail();
                    }
                    updateRegistration(2, viewmodelEmail);


                    // read Viewmodel.email.get()
                    viewmodelEmailGet = viewmodelEmail != null ? viewmodelEmail.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    StringObservableField viewmodelTitle = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.title
                        viewmodelTitle = Viewmodel.getTitle();
                    }
                    updateRegistration(3, viewmodelTitle);


                    // read Viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle != null ? viewmodelTitle.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    StringObservableField viewmodelAccount = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.account
                        viewmodelAccount = Viewmodel.getAccount();
                    }
                    updateRegistration(4, viewmodelAccount);


                    // read Viewmodel.account.get()
                    viewmodelAccountGet = viewmodelAccount != null ? viewmodelAccount.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    StringObservableField viewmodelAddress = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.address
                        viewmodelAddress = Viewmodel.getAddress();
                    }
                    updateRegistration(5, viewmodelAddress);


                    // read Viewmodel.address.get()
                    viewmodelAddressGet = viewmodelAddress != null ? viewmodelAddress.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    StringObservableField viewmodelBank = null;

                    if (Viewmodel != null) {
                        // read Viewmodel.bank
                        viewmodelBank = Viewmodel.getBank();
                    }
                    updateRegistration(6, viewmodelBank);


                    // read Viewmodel.bank.get()
                    viewmodelBankGet = viewmodelBank != null ? viewmodelBank.get() : null;
            }
        }
        // Each write uses the same mask as its read above, so an input is rewritten only when its
        // string was read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.titleInput, viewmodelTitleGet);
        }
        // Watchers are attached only under bit 8, which invalidateAll sets. setViewmodel does not
        // reattach them, because each callback reads the viewmodel field at the moment it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, taxCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.bankInput, null, null, null, bankCallback);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountCallback);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailCallback);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.taxInput, viewmodelTaxGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.bankInput, viewmodelBankGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.accountInput, viewmodelAccountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewmodelEmailGet);
        }
    }
    // callback impls

    public InverseBindingListener titleCallback = new InverseBindingListener() {
        // Runs on each change of the title input. It reads the text as a String and stores it in
        // the title observable only if both the viewmodel and that observable are non-null;
        // otherwise the edit is dropped. When the stored value changes, the notification reaches
        // onFieldChange slot 3, which sets bit 0x8 and schedules the title input to be rewritten.
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.title.get()
            //         is Viewmodel.title.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(titleInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.title != null
            boolean ViewmodelTitleJavaLangObjectNull = false;
            // viewmodel.title
            final ObservableField ViewmodelTitle = ((Viewmodel) != null) ? Viewmodel.getTitle() : null;



            ViewmodelTitleJavaLangObjectNull = (ViewmodelTitle) != (null);
            if (ViewmodelTitleJavaLangObjectNull) {
                ViewmodelTitle.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow as the title callback, for the tax input and the observable in slot 0 (bit 0x1).
     */
    public InverseBindingListener taxCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.tax.get()
            //         is Viewmodel.tax.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(taxInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.tax != null
            boolean ViewmodelTaxJavaLangObjectNull = false;
            // viewmodel.tax
            final ObservableField ViewmodelTax = ((Viewmodel) != null) ? Viewmodel.getTax() : null;



            ViewmodelTaxJavaLangObjectNull = (ViewmodelTax) != (null);
            if (ViewmodelTaxJavaLangObjectNull) {
                ViewmodelTax.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow for the address input and the observable in slot 5 (bit 0x20).
     */
    public InverseBindingListener addressCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.address.get()
            //         is Viewmodel.address.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(addressInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.address != null
            boolean ViewmodelAddressJavaLangObjectNull = false;
            // viewmodel.address
            final ObservableField ViewmodelAddress = ((Viewmodel) != null) ? Viewmodel.getAddress() : null;



            ViewmodelAddressJavaLangObjectNull = (ViewmodelAddress) != (null);
            if (ViewmodelAddressJavaLangObjectNull) {
                ViewmodelAddress.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow for the phone input and the observable in slot 1 (bit 0x2).
     */
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.phone.get()
            //         is Viewmodel.phone.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(phoneInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.phone != null
            boolean ViewmodelPhoneJavaLangObjectNull = false;
            // viewmodel.phone
            final ObservableField ViewmodelPhone = ((Viewmodel) != null) ? Viewmodel.getPhone() : null;



            ViewmodelPhoneJavaLangObjectNull = (ViewmodelPhone) != (null);
            if (ViewmodelPhoneJavaLangObjectNull) {
                ViewmodelPhone.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow for the bank input and the observable in slot 6 (bit 0x40).
     */
    public InverseBindingListener bankCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.bank.get()
            //         is Viewmodel.bank.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(bankInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.bank != null
            boolean ViewmodelBankJavaLangObjectNull = false;
            // viewmodel.bank
            final ObservableField ViewmodelBank = ((Viewmodel) != null) ? Viewmodel.getBank() : null;



            ViewmodelBankJavaLangObjectNull = (ViewmodelBank) != (null);
            if (ViewmodelBankJavaLangObjectNull) {
                ViewmodelBank.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow for the account input and the observable in slot 4 (bit 0x10).
     */
    public InverseBindingListener accountCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.account.get()
            //         is Viewmodel.account.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(accountInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.account != null
            boolean ViewmodelAccountJavaLangObjectNull = false;
            // viewmodel.account
            final ObservableField ViewmodelAccount = ((Viewmodel) != null) ? Viewmodel.getAccount() : null;



            ViewmodelAccountJavaLangObjectNull = (ViewmodelAccount) != (null);
            if (ViewmodelAccountJavaLangObjectNull) {
                ViewmodelAccount.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    /**
     * Same flow for the email input and the observable in slot 2 (bit 0x4).
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Inverse of Viewmodel.email.get()
            //         is Viewmodel.email.set(text)
            final java.lang.String InputAttrChanged = TextViewBindingAdapter.getTextString(emailInput);
            final IssueInvoiceViewModel Viewmodel = viewmodel;
            // viewmodel.email != null
            boolean ViewmodelEmailJavaLangObjectNull = false;
            // viewmodel.email
            final ObservableField ViewmodelEmail = ((Viewmodel) != null) ? Viewmodel.getEmail() : null;



            ViewmodelEmailJavaLangObjectNull = (ViewmodelEmail) != (null);
            if (ViewmodelEmailJavaLangObjectNull) {
                ViewmodelEmail.set(((java.lang.String) (InputAttrChanged)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.tax
        flag 1 (0x2L): viewmodel.phone
        flag 2 (0x4L): viewmodel.email
        flag 3 (0x8L): viewmodel.title
        flag 4 (0x10L): viewmodel.account
        flag 5 (0x20L): viewmodel.address
        flag 6 (0x40L): viewmodel.bank
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
