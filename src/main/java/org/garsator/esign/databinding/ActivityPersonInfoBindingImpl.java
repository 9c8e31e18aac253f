/*
 * Concrete binding for activity_person_info. The constructor finds eight views through mapBindings
 * and the ids table and passes seven of them to the abstract parent in its parameter order. A view
 * model set through setVariable or setViewmodel is only stored. executeBindings writes nothing to
 * any view and just clears the dirty bits, so the views are filled, if at all, by code outside
 * this class.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.PersonInfoViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    /**
     * Slots 1 to 7 are the seven id-only views. Slot 0 is the root.
     */
    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        ids.put(R.id.headerImage,1);
        ids.put(R.id.realName,2);
        ids.put(R.id.idCard,3);
        ids.put(R.id.llPhone,4);
        ids.put(R.id.phone,5);
        ids.put(R.id.certificateStatus,6);
        ids.put(R.id.certificateType,7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // holder of dirty flags for the bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering the root and the seven views in ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ids));
    }
    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the ids table, so for example certificateStatus (slot 6) becomes
        // certificateStatusIcon and realName (slot 2) becomes realNameText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root view is the LinearLayout in slot 0. Its tag is cleared once it has been mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, the only bit this class writes, and schedules a pass that clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Variable id 5 is the only one accepted. Anything else returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewmodel((PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable PersonInfoViewModel viewmodel) {
        this.viewmodel = viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass just clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
