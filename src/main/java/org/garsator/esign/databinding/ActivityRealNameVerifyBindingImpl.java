/*
 * Keeps the real-name, ID number and region name views in step with three observable string fields
 * on the view model, in both directions. From model to view, setViewmodel and the field callbacks
 * set bits in mDirtyFlags, and executeBindings re-reads only the flagged fields and writes them
 * with setText. From view to model, three InverseBindingListener watchers, attached on a full
 * rebind, copy each view's text back into its field. Base slots 0, 1 and 2 track the real-name,
 * region and ID-number fields.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityRealNameVerifyBindingImpl extends ActivityRealNameVerifyBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final org.garsator.esign.view.ClearEditText realNameInput;
    @NonNull
    public final org.garsator.esign.view.ClearEditText idNumberInput;

    public ActivityRealNameVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Fills a 5-entry array: 0 is the root layout, 1 the region text, 2 the real-name input, 3
        // the ID-number input and 4 the next button found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRealNameVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per string field registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameInput = (org.garsator.esign.view.ClearEditText) bindings[2];
        this.realNameInput.setTag(null);
        this.idNumberInput = (org.garsator.esign.view.ClearEditText) bindings[3];
        this.idNumberInput.setTag(null);
        // Clears the tags mapBindings used to locate the views. The next button was found by id
        // and needs none cleared.
        this.regionNameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x10. The watcher fields below already exist here, because
        // field initializers run before the constructor body, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every block in executeBindings, so the other bits need not be
                // kept.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the id setViewmodel reports through notifyPropertyChanged. Any
        // other id returns false.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 makes the next pass fetch all three fields from the new view model and
            // re-register them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is real name, 1 region, 2 ID
        // number. Returning true asks the base for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRealName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelRegionName((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIdNumber((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRealName(org.garsator.esign.databind.StringObservableField viewmodelRealName, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegionName(org.garsator.esign.databind.StringObservableField viewmodelRegionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIdNumber(org.garsator.esign.databind.StringObservableField viewmodelIdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.garsator.esign.databind.StringObservableField viewmodelRealName = null;
        java.lang.String viewmodelRealNameGet = null;
        java.lang.String viewmodelRegionNameGet = null;
        org.garsator.esign.databind.StringObservableField viewmodelRegionName = null;
        org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel viewmodel = this.viewmodel;
        org.garsator.esign.databind.StringObservableField viewmodelIdNumber = null;
        java.lang.String viewmodelIdNumberGet = null;



        // 0x1f is every bit. Each mask below adds one field's bit to the full-rebind and
        // new-viewmodel bits. Example: setting idNumber adds 0x4 through its callback, so only the
        // 0x1c block and the idNumberInput setText run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.realName
                        viewmodelRealName = viewmodel.getRealName();
                    }
                    // Re-points slot 0 at the current field. With a null viewmodel or field it is
                    // passed null, and the string below stays null.
                    updateRegistration(0, viewmodelRealName);


                    if (viewmodelRealName != null) {
                        // read viewmodel.realName.get()
                        viewmodelRealNameGet = viewmodelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.regionName
                        viewmodelRegionName = viewmodel.getRegionName();
                    }
                    updateRegistration(1, viewmodelRegionName);


                    if (viewmodelRegionName != null) {
                        // read viewmodel.regionName.get()
                        viewmodelRegionNameGet = viewmodelRegionName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.idNumber
                        viewmodelIdNumber = viewmodel.getIdNumber();
                    }
                    updateRegistration(2, viewmodelIdNumber);


                    if (viewmodelIdNumber != null) {
                        // read viewmodel.idNumber.get()
                        viewmodelIdNumberGet = viewmodelIdNumber.get();
                    }
            }
        }
        // Null text reaches the input when the viewmodel or field is null. The adapter leaves the
        // view alone when the text already matches, so an edit echoed back through realNameWatcher
        // is not written into the view again.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameInput, viewmodelRealNameGet);
        }
        // Watchers are attached only on a full rebind. They read viewmodel at each change, so a
        // later setViewmodel needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameInput, null, null, null, realNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, idNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regionNameText, null, null, null, regionNameWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberInput, viewmodelIdNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameText, viewmodelRegionNameGet);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener realNameWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){

            String viewmodelRealNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameInput);

            RealNameVerifyViewModel viewmodel = ActivityRealNameVerifyBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableField viewmodelRealName = viewmodel.getRealName();
                if (viewmodelRealName != null) {

                    viewmodelRealName.set(viewmodelRealNameGet);
                }
            }
        }

    };
    /**
     * Same round trip for regionNameText and viewmodel.regionName, using flag 0x2.
     */
    public InverseBindingListener regionNameWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){

            String viewmodelRegionNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regionNameText);

            RealNameVerifyViewModel viewmodel = ActivityRealNameVerifyBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableField viewmodelRegionName = viewmodel.getRegionName();
                if (viewmodelRegionName != null) {

                    viewmodelRegionName.set(viewmodelRegionNameGet);
                }
            }
        }

    };
    /**
     * Same round trip for idNumberInput and viewmodel.idNumber, using flag 0x4.
     */
    public InverseBindingListener idNumberWatcher = new InverseBindingListener(){

        @Override
        public void onChange(){

            String viewmodelIdNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberInput);

            RealNameVerifyViewModel viewmodel = ActivityRealNameVerifyBindingImpl.this.viewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableField viewmodelIdNumber = viewmodel.getIdNumber();
                if (viewmodelIdNumber != null) {

                    viewmodelIdNumber.set(viewmodelIdNumberGet);
                }
            }
        }

    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.realName
        flag 1 (0x2L): viewmodel.regionName
        flag 2 (0x4L): viewmodel.idNumber
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
