/*
 * Concrete binding for activity_org_exit that looks up the title, five tips and confirm views by
 * id and passes them to ActivityOrgExitBinding. No view is updated from the view model:
 * setViewmodel only keeps the reference and executeBindings only clears the dirty flags. The views
 * are therefore filled by code that uses the public fields.
 */
package org.garsator.esign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgExitBindingImpl extends ActivityOrgExitBinding {

    /**
     * Slots 1 to 7 come from these ids. The constructor passes slot 7 first because confirmView is
     * the first superclass parameter.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tips1, 2);
        sViewsWithIds.put(R.id.tips2, 3);
        sViewsWithIds.put(R.id.tips3, 4);
        sViewsWithIds.put(R.id.tips4, 5);
        sViewsWithIds.put(R.id.tips5, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityOrgExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: root slot 0 plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityOrgExitBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the viewmodel id; any other id returns false.
        if (5 == variableId) {
            setViewmodel((OrgBaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrgBaseInfoViewModel Viewmodel) {
        // Stores the reference without setting a flag or requesting a rebind.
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
}
