/*
 * Concrete binding for activity_org_base_info that resolves nineteen views by id and hands them to
 * ActivityOrgBaseInfoBinding. Apart from that lookup it does no binding work: no observable fields
 * are registered, setViewmodel only stores the reference, and executeBindings just clears the
 * dirty flags. The view model therefore changes no view here, and the screen's views are filled
 * through the public fields.
 */
package org.garsator.esign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;
import org.garsator.esign.viewmodel.org.OrgSearchViewModel;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgBaseInfoBindingImpl extends ActivityOrgBaseInfoBinding {

    /**
     * Slots 1 through 19 are found by id, and slot 0, the root LinearLayout, through its binding
     * tag. Several fields differ from their ids: for example, slot 12 (R.id.applyManager) becomes
     * applyManagerLayout and slot 13 (R.id.tvApplyManager) becomes applyManagerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orgName, 1);
        sViewsWithIds.put(R.id.orgCode, 2);
        sViewsWithIds.put(R.id.legalName, 3);
        sViewsWithIds.put(R.id.managerName, 4);
        sViewsWithIds.put(R.id.orgMember, 5);
        sViewsWithIds.put(R.id.waitTaskLine, 6);
        sViewsWithIds.put(R.id.waitTask, 7);
        sViewsWithIds.put(R.id.taskCount, 8);
        sViewsWithIds.put(R.id.authManager, 9);
        sViewsWithIds.put(R.id.tvAuthManager, 10);
        sViewsWithIds.put(R.id.applyManagerTips, 11);
        sViewsWithIds.put(R.id.applyManager, 12);
        sViewsWithIds.put(R.id.tvApplyManager, 13);
        sViewsWithIds.put(R.id.uploadLicense, 14);
        sViewsWithIds.put(R.id.updateInfoLine, 15);
        sViewsWithIds.put(R.id.updateInfo, 16);
        sViewsWithIds.put(R.id.operationLine, 17);
        sViewsWithIds.put(R.id.operation, 18);
        sViewsWithIds.put(R.id.confirm, 19);
    }
    // views
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityOrgBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the bindings array size: root slot 0 plus the nineteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityOrgBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[18]
            , (View) bindings[17]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (MediumBoldTextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[16]
            , (View) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-binding bit, but executeBindings reads no bit, so this only
                // makes hasPendingBindings true until the next pass runs.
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
        // 5 is the viewmodel variable id; other ids return false.
        if (5 == variableId) {
            setViewmodel((OrgSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrgSearchViewModel Viewmodel) {
        // No flag is set and no rebind is requested, so a new view model is stored without any
        // view update.
        this.viewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
