/*
 * Two-way binding for the add-invoice screen: six ClearEditText views mirror six
 * StringObservableField values of AddInvoiceViewModel. From model to view, each field is
 * registered in a slot. A change calls onFieldChange, which sets that field's bit in dirtyFlags
 * and triggers a rebind; executeBindings then rereads only the fields whose own bit, the
 * view-model bit or the full-invalidate bit is set, and copies their text into the edits. From
 * view to model, text watchers attached on a full rebind run the inverse listeners, which write
 * the edited text back into the matching field. Every read and write of dirtyFlags after
 * construction is synchronized on this.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAddInvoiceBindingImpl extends ActivityAddInvoiceBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 7 to 10 of the mapBindings array hold these id-tagged views; slot 0 is the root
        // and slots 1 to 6 are the six edits, giving 11 slots.
        viewIds.put(R.id.tab, 7);
        viewIds.put(R.id.orgInfo, 8);
        viewIds.put(R.id.delete, 9);
        viewIds.put(R.id.save, 10);
    }

    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 tax, 0x2 phone, 0x4 title, 0x8 account, 0x10 address, 0x20 bank, 0x40 new view
     * model, 0x80 full invalidate. Starts with all bits set; the constructor's invalidateAll
     * replaces that with 0x80.
     */
    public long dirtyFlags = -1L;

    public final ClearEditText titleEdit;

    public final ClearEditText taxEdit;

    public final ClearEditText addressEdit;

    public final ClearEditText phoneEdit;

    public final ClearEditText bankEdit;

    public final ClearEditText accountEdit;

    /**
     * Runs after each text change in titleEdit once its watcher is attached: it takes the current
     * text and sets it on the view model's title field, and drops the edit if there is no view
     * model or no field. Setting the field fires onFieldChange and a rebind, but the adapter's
     * setText leaves the view alone when the text is unchanged, so the round trip stops there.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelTitleGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelTitle = ((androidViewModelTitleGet) != null) ? androidViewModelTitleGet.getTitle() : null;

            if (viewModelTitle != null) {
            viewModelTitle.set(callbackArg_0);
            }
            }
    };

    /**
     * Same pattern as titleListener, for taxEdit and the tax field.
     */
    public InverseBindingListener taxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(taxEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelTaxGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelTax = ((androidViewModelTaxGet) != null) ? androidViewModelTaxGet.getTax() : null;

            if (viewModelTax != null) {
            viewModelTax.set(callbackArg_0);
            }
            }
    };

    /**
     * Same pattern as titleListener, for addressEdit and the address field.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelAddressGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelAddress = ((androidViewModelAddressGet) != null) ? androidViewModelAddressGet.getAddress() : null;

            if (viewModelAddress != null) {
            viewModelAddress.set(callbackArg_0);
            }
            }
    };

    /**
     * Same pattern as titleListener, for phoneEdit and the phone field.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelPhoneGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelPhone = ((androidViewModelPhoneGet) != null) ? androidViewModelPhoneGet.getPhone() : null;

            if (viewModelPhone != null) {
            viewModelPhone.set(callbackArg_0);
            }
            }
    };

    /**
     * Same pattern as titleListener, for bankEdit and the bank field.
     */
    public InverseBindingListener bankListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bankEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelBankGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelBank = ((androidViewModelBankGet) != null) ? androidViewModelBankGet.getBank() : null;

            if (viewModelBank != null) {
            viewModelBank.set(callbackArg_0);
            }
            }
    };

    /**
     * Same pattern as titleListener, for accountEdit and the account field.
     */
    public InverseBindingListener accountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel androidViewModelAccountGet = ActivityAddInvoiceBindingImpl.this.viewmodel;
            ObservableField viewModelAccount = ((androidViewModelAccountGet) != null) ? androidViewModelAccountGet.getAccount() : null;

            if (viewModelAccount != null) {
            viewModelAccount.set(callbackArg_0);
            }
            }
    };

    public ActivityAddInvoiceBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Eleven slots: the root, six edits and the four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ActivityAddInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 6 local fields match registration slots 0 to 5 used in executeBindings; slots 9, 8,
        // 10 and 7 feed delete, orgInfo, save and tab in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 6, (TextView) bindings[9], (LinearLayout) bindings[8],
                (TextView) bindings[10], (SegmentTabLayout) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleEdit = (ClearEditText) bindings[1];
        this.titleEdit.setTag((Object) null);
        this.taxEdit = (ClearEditText) bindings[2];
        this.taxEdit.setTag((Object) null);
        this.addressEdit = (ClearEditText) bindings[3];
        this.addressEdit.setTag((Object) null);
        this.phoneEdit = (ClearEditText) bindings[4];
        this.phoneEdit.setTag((Object) null);
        this.bankEdit = (ClearEditText) bindings[5];
        this.bankEdit.setTag((Object) null);
        this.accountEdit = (ClearEditText) bindings[6];
        this.accountEdit.setTag((Object) null);
        setRootTag(root);
        // Forces the first executeBindings to attach the text watchers and load all six texts.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask tested in executeBindings, so one full invalidate
            // refreshes every text and reattaches all watchers.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Maps slot index to field: 0 tax, 1 phone, 2 title, 3 account, 4 address, 5 bank, matching
     * the updateRegistration calls; any other index reports no change.
     */
    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return false;
                            }
                            return onChangeViewmodelBank((org.garsator.esign.databind.StringObservableField) o, fieldId);
                        }
                        return onChangeViewmodelAddress((org.garsator.esign.databind.StringObservableField) o, fieldId);
                    }
                    return onChangeViewmodelAccount((org.garsator.esign.databind.StringObservableField) o, fieldId);
                }
                return onChangeViewmodelTitle((org.garsator.esign.databind.StringObservableField) o, fieldId);
            }
            return onChangeViewmodelPhone((org.garsator.esign.databind.StringObservableField) o, fieldId);
        }
        return onChangeViewmodelTax((org.garsator.esign.databind.StringObservableField) o, fieldId);
    }

    private boolean onChangeViewmodelTax(StringObservableField ViewmodelTax, int fieldId) {
        // ObservableField.set notifies with id 0, so only a whole-value change marks the tax bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelPhone(StringObservableField ViewmodelPhone,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as tax, setting the phone bit.
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(StringObservableField ViewmodelTitle,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as tax, setting the title bit.
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelAccount(StringObservableField ViewmodelAccount,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as tax, setting the account bit.
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelAddress(StringObservableField ViewmodelAddress,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as tax, setting the address bit.
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelBank(StringObservableField ViewmodelBank,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as tax, setting the bank bit.
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is stored; it goes through setViewmodel so that the dirty bit and the
        // rebind follow.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(AddInvoiceViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is part of all six field masks, so a new view model rereads and reregisters
            // every field; the watchers depend on 0x80 alone and are not reattached.
            dirtyFlags |= 0x40;
        }
        // Tells observers of the binding that variable 5 changed, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewmodelTaxGet = null;
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelBankGet = null;
        java.lang.String viewmodelAddressGet = null;
        java.lang.String viewmodelAccountGet = null;
        org.garsator.esign.databind.StringObservableField viewmodelTax = null;
        // Reading this.viewmodel once keeps all six reads on the same view model even if
        // setViewmodel runs meanwhile.
        org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel viewmodel = this.viewmodel;
        org.garsator.esign.databind.StringObservableField viewmodelPhone = null;
        org.garsator.esign.databind.StringObservableField viewmodelTitle = null;
        org.garsator.esign.databind.StringObservableField viewmodelBank = null;
        org.garsator.esign.databind.StringObservableField viewmodelAddress = null;
        org.garsator.esign.databind.StringObservableField viewmodelAccount = null;

        // Every flag fits in 0xff, so with no bits set all field reads are skipped.
        if ((dirtyFlags & 0xff) != 0) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, typing in
            // phoneEdit sets only 0x2, so only the 0xc2 block runs and only phoneEdit is set
            // again.
            if ((dirtyFlags & 0xc1) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.tax
                    viewmodelTax = viewmodel.getTax();
                }
                // Moves the slot 0 listener to the current tax field, or drops it when the field
                // or view model is null, so later set calls on that field reach onFieldChange with
                // index 0.
                updateRegistration(0, viewmodelTax);


                // get() is the null-checked override, so a field holding null throws here; a
                // missing field instead leaves the text null, and setText then clears the edit.
                if (viewmodelTax != null) {
                    // read viewmodel.tax.get()
                    viewmodelTaxGet = viewmodelTax.get();
                }
            }
            if ((dirtyFlags & 0xc2) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.phone
                    viewmodelPhone = viewmodel.getPhone();
                }
                updateRegistration(1, viewmodelPhone);


                if (viewmodelPhone != null) {
                    // read viewmodel.phone.get()
                    viewmodelPhoneGet = viewmodelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc4) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(2, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            // Bank uses bit 0x20 and slot 5, hence mask 0xe0; address below uses 0x10 and slot 4,
            // hence 0xd0.
            if ((dirtyFlags & 0xe0) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.bank
                    viewmodelBank = viewmodel.getBank();
                }
                updateRegistration(5, viewmodelBank);


                if (viewmodelBank != null) {
                    // read viewmodel.bank.get()
                    viewmodelBankGet = viewmodelBank.get();
                }
            }
            if ((dirtyFlags & 0xd0) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.getAddress();
                }
                updateRegistration(4, viewmodelAddress);


                if (viewmodelAddress != null) {
                    // read viewmodel.address.get()
                    viewmodelAddressGet = viewmodelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc8) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.account
                    viewmodelAccount = viewmodel.getAccount();
                }
                updateRegistration(3, viewmodelAccount);


                if (viewmodelAccount != null) {
                    // read viewmodel.account.get()
                    viewmodelAccountGet = viewmodelAccount.get();
                }
            }
        }
        // Views are written only after all reads; each adapter setText call leaves the view
        // untouched when the text is unchanged.
        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGet);
        }
        // Only a full invalidate attaches the watchers, so they are set once after construction;
        // passing null for before, on and after installs just the inverse listener as the change
        // callback.
        if ((dirtyFlags & 0x80) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.taxEdit, null, null, null, taxListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.bankEdit, null, null, null, bankListener);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountListener);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            TextViewBindingAdapter.setText(this.taxEdit, viewmodelTaxGet);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewmodelPhoneGet);
        }
        if ((dirtyFlags & 0xe0) != 0) {
            TextViewBindingAdapter.setText(this.bankEdit, viewmodelBankGet);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewmodelAccountGet);
        }
    }
}
