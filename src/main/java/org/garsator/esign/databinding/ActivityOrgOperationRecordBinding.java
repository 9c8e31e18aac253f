/*
 * Declares the base binding for the operation-record screen: thirteen view fields and a public
 * viewmodel reference. The views are a root drawer, search bar, content container, start and end
 * time views, two FixGridLayout grids, a platform RecyclerView, and reset and confirm buttons.
 * Factories delegate to ViewDataBinding with activity_org_operation_record, and a subclass
 * supplies setViewmodel.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.FixGridLayout;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * drawerLayout doubles as the layout root, which the subclass fills from slot 0, so there is no
 * separate root field.
 */
public abstract class ActivityOrgOperationRecordBinding extends ViewDataBinding {
    public final TextView btnConfirm;
    public final TextView btnReset;
    public final DrawerLayout drawerLayout;
    public final TextView endTime;
    public final FrameLayout flContainer;
    public final FixGridLayout gridMember;
    public final FixGridLayout gridOperationType;
    public final LinearLayout llMember;
    public final LinearLayout llOperation;
    public final LinearLayout llPlatform;
    public final LinearLayout llSearch;
    public final RecyclerView rvPlatform;
    public final TextView startTime;
    /**
     * Public and mutable; the subclass's setViewmodel writes it and getViewmodel reads it back.
     */
    public OperationRecordViewModel viewmodel;

    /**
     * Each subclass decides whether storing the model also marks bindings dirty.
     */
    public abstract void setViewmodel(OperationRecordViewModel operationRecordViewModel);

    @Deprecated
    public static ActivityOrgOperationRecordBinding bind(View view, Object obj) {
        return (ActivityOrgOperationRecordBinding) ViewDataBinding.bind(obj, view, R.layout.activity_org_operation_record);
    }

    /**
     * Passes a null component on; the fetched default component is not used.
     */
    public static ActivityOrgOperationRecordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivityOrgOperationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOrgOperationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_operation_record, viewGroup, z, obj);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityOrgOperationRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ActivityOrgOperationRecordBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root is not attached.
        return (ActivityOrgOperationRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_operation_record, (ViewGroup) null, false, obj);
    }

    public static ActivityOrgOperationRecordBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * Parameters are in alphabetical field order, not layout order: textView, the first, is
     * btnConfirm, and textView4, the last, is startTime. Arguments of the same type must not be
     * swapped.
     */
    public ActivityOrgOperationRecordBinding(Object obj, View view, int i, TextView textView, TextView textView2, DrawerLayout drawerLayout2, TextView textView3, FrameLayout frameLayout, FixGridLayout fixGridLayout, FixGridLayout fixGridLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView4) {
        super(obj, view, i);
        this.btnConfirm = textView;
        this.btnReset = textView2;
        this.drawerLayout = drawerLayout2;
        this.endTime = textView3;
        this.flContainer = frameLayout;
        this.gridMember = fixGridLayout;
        this.gridOperationType = fixGridLayout2;
        this.llMember = linearLayout;
        this.llOperation = linearLayout2;
        this.llPlatform = linearLayout3;
        this.llSearch = linearLayout4;
        this.rvPlatform = recyclerView;
        this.startTime = textView4;
    }

    /**
     * Returns whatever was last stored, null until one is.
     */
    public OperationRecordViewModel getViewmodel() {
        return this.viewmodel;
    }
}
