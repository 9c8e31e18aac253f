/*
 * Wires the real-name file verification layout to its view model. Three image views show the
 * front, back and hand-held card paths read from observable string fields, and taps on them go to
 * the click handler. Changes reach the views through the bit mask in mDirtyFlags: setters and
 * field callbacks OR in bits and request a rebind. executeBindings then takes and clears the mask
 * and re-reads only the fields whose bits are set. Base slots 0, 1 and 2 track the front, hand and
 * back fields, so a new value or a swapped field comes back through onFieldChange.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.generated.callback.OnClickListener;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRealNameFileVerifyBindingImpl extends ActivityRealNameFileVerifyBinding implements OnClickListener.Listener {

    /**
     * Maps the commit view's id to slot 4 of the array that mapBindings fills, which the
     * constructor casts to the commit TextView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commit, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener handCardClickListener;
    @Nullable
    public final android.view.View.OnClickListener idCardFrontClickListener;
    @Nullable
    public final android.view.View.OnClickListener idCardBackClickListener;

    public ActivityRealNameFileVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings walks the root into a 5-entry array: slot 0 holds the root layout, slots 1
        // to 3 the front, back and hand images, and slot 4 the commit view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRealNameFileVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration, one per path field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views. The commit view was found
        // by id and has none to clear.
        this.handCardImage.setTag(null);
        this.idCardBackImage.setTag(null);
        this.idCardFrontImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        handCardClickListener = new OnClickListener(this, 3);
        idCardFrontClickListener = new OnClickListener(this, 1);
        idCardBackClickListener = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other bits. Nothing is lost, because 0x20
                // alone already selects every block in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Id 6 routes to setVm and id 1 to setClick, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not taken.
        if (6 == variableId) {
            setVm((org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 makes the next pass fetch all three path fields from the new view model again
            // and re-register them, since its fields may be different objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel.ProxyClick Click) {
        this.click = Click;
        synchronized(this) {
            // 0x10 falls outside every mask in executeBindings, so swapping the handler touches no
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is front, 1 is hand, 2 is back.
        // Returning true asks the base to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdCardFrontPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmHandCardPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmIdCardBackPath((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdCardFrontPath(org.garsator.esign.databind.StringObservableField VmIdCardFrontPath, int fieldId) {
        // fieldId 0 means the field's value as a whole changed. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHandCardPath(org.garsator.esign.databind.StringObservableField VmHandCardPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIdCardBackPath(org.garsator.esign.databind.StringObservableField VmIdCardBackPath, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits and triggers another pass. Without this, the change
            // would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIdCardFrontPathGet = null;
        org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel vm = this.vm;
        org.garsator.esign.databind.StringObservableField vmIdCardFrontPath = null;
        java.lang.String vmHandCardPathGet = null;
        org.garsator.esign.databind.StringObservableField vmHandCardPath = null;
        java.lang.String vmIdCardBackPathGet = null;
        org.garsator.esign.databind.StringObservableField vmIdCardBackPath = null;



        // 0x2f is every bit except click (0x10). Example: after only the hand path changes, the
        // flags are 0x2. This test passes, then only the 0x2a block matches (0x2 & 0x29 and 0x2 &
        // 0x2c are both 0), so only handCardImage is updated.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x20 full rebind | 0x8 new vm | 0x1 front path. A null vm or field leaves the
            // string null, and null is still passed to setImagePath.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.idCardFrontPath
                        vmIdCardFrontPath = vm.getIdCardFrontPath();
                    }
                    // Re-points slot 0 at the current field. A view model that now returns a
                    // different or null field stops the old field from driving this image.
                    updateRegistration(0, vmIdCardFrontPath);


                    if (vmIdCardFrontPath != null) {
                        // read vm.idCardFrontPath.get()
                        vmIdCardFrontPathGet = vmIdCardFrontPath.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.handCardPath
                        vmHandCardPath = vm.getHandCardPath();
                    }
                    updateRegistration(1, vmHandCardPath);


                    if (vmHandCardPath != null) {
                        // read vm.handCardPath.get()
                        vmHandCardPathGet = vmHandCardPath.get();
                    }
            }
            // 0x2c combines the full-rebind, new-vm and back-path bits, and slot 2 tracks the back
            // field.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.idCardBackPath
                        vmIdCardBackPath = vm.getIdCardBackPath();
                    }
                    updateRegistration(2, vmIdCardBackPath);


                    if (vmIdCardBackPath != null) {
                        // read vm.idCardBackPath.get()
                        vmIdCardBackPathGet = vmIdCardBackPath.get();
                    }
            }
        }
        // Listeners are set only on a full rebind. The OnClickListener objects never change and read
        // click on each tap.
        if ((dirtyFlags & 0x20L) != 0) {

            this.handCardImage.setOnClickListener(handCardClickListener);
            this.idCardBackImage.setOnClickListener(idCardBackClickListener);
            this.idCardFrontImage.setOnClickListener(idCardFrontClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Uses the same 0x2a mask as the read above, so the string passed here was always read
            // in this pass. It is never the null left by a skipped block.
            bindingadapter.ImageBindings.setImagePath(this.handCardImage, vmHandCardPathGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            bindingadapter.ImageBindings.setImagePath(this.idCardBackImage, vmIdCardBackPathGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            bindingadapter.ImageBindings.setImagePath(this.idCardFrontImage, vmIdCardFrontPathGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case
        // copies click to a local once, so a concurrent setClick cannot null it between the check
        // and the call. A tap with no handler set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel.ProxyClick click = this.click;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectHandCard();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel.ProxyClick click = this.click;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectIdCardFront();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel.ProxyClick click = this.click;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectIdCardBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.idCardFrontPath
        flag 1 (0x2L): vm.handCardPath
        flag 2 (0x4L): vm.idCardBackPath
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
