/*
 * Two-way binds the phone-number and code edit fields of the modify-phone screen to the
 * StringObservableField pair on ModifyPhoneViewModel. A 4-bit dirty mask records what changed.
 * setViewmodel and the field callbacks routed through onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the mask, rereads only the affected fields, re-registers
 * listeners on them and pushes their text into the views. Edits flow back through the two
 * InverseBindingListener fields, which a full pass attaches as text watchers and which write the
 * current text into the matching field.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.mine.ModifyPhoneViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding {

  /**
   * Only get-code and confirm are listed here; slots 1 and 2 hold the two edit fields and slot 0
   * the root, as read in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.getCode, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  // bit 0: code, bit 1: phone number, bit 2: viewmodel, bit 3: full rebind
  public long mDirtyFlags = -1L;

  // views
  public final ClearEditText phoneEditText;
  public final ClearEditText codeEditText;
  public final LinearLayout rootLayout;

  public ActivityModifyPhoneBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 5 slots: root, phone field, code field, get-code and confirm, matching the indices used
    // below.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ActivityModifyPhoneBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
      ) {
    // 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange and
    // updateRegistration.
    super(_bindingComponent, _root, 2, (TextView) _bindings[4], (TextView) _bindings[3]
    );
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.phoneEditText = (ClearEditText) _bindings[1];
    this.phoneEditText.setTag(null);
    this.codeEditText = (ClearEditText) _bindings[2];
    this.codeEditText.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * Static accessors let the anonymous listeners below reach the edit fields of the enclosing
   * binding.
   */
  public static ClearEditText getPhoneEditText(ActivityModifyPhoneBindingImpl binding) {
    return binding.phoneEditText;
  }

  public static ClearEditText getCodeEditText(ActivityModifyPhoneBindingImpl binding) {
    return binding.codeEditText;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only bit 3 is set, yet it falls under both 0xd and 0xe, so the next pass rereads both
        // fields, sets both texts and also attaches the text watchers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 5 is the id of the "viewmodel" variable
      if (5 == variableId) {
          setViewmodel((ModifyPhoneViewModel) variable);
      }
      else {
          // Any other id returns false and the value is dropped.
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setViewmodel(ModifyPhoneViewModel Viewmodel) {
      this.mViewmodel = Viewmodel;
      synchronized (this) {
          // Bit 2 matches both field masks but not 0x8: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, while
          // 0x4 & 0x8 = 0. Both fields are reread and re-registered, but the watchers are not
          // attached again.
          mDirtyFlags |= 0x4L;
      }
      // Notifies listeners on this binding that property 5 changed before the rebind is queued.
      notifyPropertyChanged(5);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for code, 1 for
    // phone number.
    switch (localFieldId) {
          case 0: {
            return onChangeViewmodelCode((StringObservableField) object, fieldId);
          }
          case 1: {
            return onChangeViewmodelPhoneNumber((StringObservableField) object, fieldId);
          }
    }
    return false;
  }
  private boolean onChangeViewmodelCode(StringObservableField ViewmodelCode, int fieldId) {
    // 0 means the whole field changed
    if (fieldId == 0) {
      // Bit 0 matches only the 0xd mask, so the next pass refreshes the code view and leaves the
      // phone view alone.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind.
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelPhoneNumber(StringObservableField ViewmodelPhoneNumber, int fieldId) {
    // Same as for code, but bit 1 falls only under 0xe, so only the phone view is refreshed.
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
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while the views are
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // These stay null when the viewmodel or a field is missing; the null then unregisters the
        // slot and setText receives null.
        StringObservableField viewmodelCode = null;
        String viewmodelCodeGet = null;
        StringObservableField viewmodelPhoneNumber = null;
        String viewmodelPhoneNumberGet = null;
        ModifyPhoneViewModel viewmodel = mViewmodel;

        // 0xf covers all four bits, so any pending change rereads the viewmodel here.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.code
                        viewmodelCode = viewmodel.getCode();
                    }
                    // Moves slot 0's listener onto the current code field, so a new viewmodel's
                    // field is watched and the old one no longer is.
                    updateRegistration(0, viewmodelCode);


                    if (viewmodelCode != null) {
                        // read viewmodel.code.get()
                        viewmodelCodeGet = viewmodelCode.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.phoneNumber
                        viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                    }
                    // Same re-registration for the phone field on slot 1.
                    updateRegistration(1, viewmodelPhoneNumber);


                    if (viewmodelPhoneNumber != null) {
                        // read viewmodel.phoneNumber.get()
                        viewmodelPhoneNumberGet = viewmodelPhoneNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText leaves the view untouched when the text already matches, which keeps a
            // watcher's write-back from looping into another change.
            TextViewBindingAdapter.setText(this.phoneEditText, viewmodelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Watchers are attached only on a full pass (bit 3, set by invalidateAll), not on
                // field or viewmodel changes.
                TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneNumberWatcher);
                TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewmodelCodeGet);
        }
  }
    // two-way binding: writes the edited text back into the viewmodel
        public InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityModifyPhoneBindingImpl.getPhoneEditText(ActivityModifyPhoneBindingImpl.this));
                ModifyPhoneViewModel viewmodel = mViewmodel;
                // With no viewmodel or no phoneNumber field, the edit is dropped.
                if (viewmodel != null) {
                    StringObservableField viewmodelPhoneNumber = viewmodel.getPhoneNumber();
                    if (viewmodelPhoneNumber != null) {
                        // Setting the field fires the slot 1 listener, which flags bit 1 and
                        // schedules a pass that writes the same text back as a no-op.
                        viewmodelPhoneNumber.set(text);
                    }
                }
            }
        };
        /**
         * Mirror of phoneNumberWatcher for the code field; its write reaches onChangeViewmodelCode
         * through slot 0.
         */
        public InverseBindingListener codeWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityModifyPhoneBindingImpl.getCodeEditText(ActivityModifyPhoneBindingImpl.this));
                ModifyPhoneViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    StringObservableField viewmodelCode = viewmodel.getCode();
                    if (viewmodelCode != null) {
                        viewmodelCode.set(text);
                    }
                }
            }
        };
}
