/*
 * Connects the settings layout to its fields: the static table gives eight view ids a slot,
 * mapBindings fills a nine-slot array with the root in slot 0, and the private constructor hands
 * those slots to the parent constructor. A SettingViewModel can be set through variable id 5, but
 * executeBindings only clears the dirty flags and updates no view.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slot 0 is kept for the root, so mapBindings is asked for one more entry than the highest
     * slot here (8 + 1 = 9).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutUs, 1);
        sViewsWithIds.put(R.id.update, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.uploadLog, 4);
        sViewsWithIds.put(R.id.modifyPhone, 5);
        sViewsWithIds.put(R.id.cancelAccount, 6);
        sViewsWithIds.put(R.id.rv_third, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: aboutUs (slot
        // 1) comes first, then cancelAccount (slot 6), then confirm (slot 8). A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // id of the viewmodel variable
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.mine.SettingViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
