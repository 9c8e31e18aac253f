/*
 * Maps the operation-record layout's thirteen views into the base fields, with the root
 * DrawerLayout in slot 0, and accepts the view model under variable id 5. No expression reads the
 * model and no field is registered, so executeBindings only clears the dirty flag and setting the
 * model changes no view.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.FixGridLayout;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityOrgOperationRecordBindingImpl extends ActivityOrgOperationRecordBinding {

    /**
     * Twelve ids take slots 1 through 12; the root drawer has no entry and sits in slot 0.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        SparseIntArray in = new SparseIntArray();
        viewIdIndexMap = in;
        in.put(R.id.llSearch, 1);
        in.put(R.id.flContainer, 2);
        in.put(R.id.startTime, 3);
        in.put(R.id.endTime, 4);
        in.put(R.id.ll_operation, 5);
        in.put(R.id.grid_operation_type, 6);
        in.put(R.id.ll_member, 7);
        in.put(R.id.grid_member, 8);
        in.put(R.id.ll_platform, 9);
        in.put(R.id.rv_platform, 10);
        in.put(R.id.btn_reset, 11);
        in.put(R.id.btn_confirm, 12);
    }

    public long dirtyFlags;

    public ActivityOrgOperationRecordBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdIndexMap));
    }

    private ActivityOrgOperationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to drawerLayout as the third argument; slot 12 (btn_confirm) is first and
        // slot 3 (startTime) last.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[11], (DrawerLayout) bindings[0], (TextView) bindings[4], (FrameLayout) bindings[2], (FixGridLayout) bindings[8], (FixGridLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (RecyclerView) bindings[10], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        // Clears the root's binding tag through the drawerLayout field.
        this.drawerLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is taken; other ids return false.
        if (5 == variableId) {
            setViewmodel((OperationRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(OperationRecordViewModel Viewmodel) {
        // Only stores the reference. No dirty bit, notifyPropertyChanged or rebind request
        // follows, unlike the join binding's setter.
        this.viewmodel = Viewmodel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
