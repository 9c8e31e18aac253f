/*
 * Declares the base binding for the operation-record search layout, holding the search field,
 * result list, search bar and refresh layout, plus the view model in mViewmodel. Factories
 * delegate to ViewDataBinding with activity_org_operation_record_search, and a subclass supplies
 * setViewmodel.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.view.GXSmartRefreshLayout;
import org.garsator.esign.viewmodel.org.OperationRecordViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Fields are not in alphabetical order here; the constructor takes its arguments in this field
 * order.
 */
public abstract class ActivityOrgOperationRecordSearchBinding extends ViewDataBinding {
    public final ClearEditText searchEditText;
    public final RecyclerView recyclerView;
    public final LinearLayout searchLayout;
    public final GXSmartRefreshLayout refreshLayout;

    /**
     * Named mViewmodel, not viewmodel as in the operation-record binding, though it holds the same
     * model type.
     */
    public OperationRecordViewModel mViewmodel;

    /**
     * For getViewmodel to return the model, the subclass has to store it in mViewmodel.
     */
    public abstract void setViewmodel(OperationRecordViewModel operationRecordViewModel);

    @Deprecated
    public static ActivityOrgOperationRecordSearchBinding bind(View view, Object obj) {
        return (ActivityOrgOperationRecordSearchBinding) ViewDataBinding.bind(obj, view, R.layout.activity_org_operation_record_search);
    }

    /**
     * Passes a null component on; the fetched default component is not used.
     */
    public static ActivityOrgOperationRecordSearchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivityOrgOperationRecordSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOrgOperationRecordSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_operation_record_search, viewGroup, z, obj);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityOrgOperationRecordSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ActivityOrgOperationRecordSearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root is not attached.
        return (ActivityOrgOperationRecordSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_operation_record_search, (ViewGroup) null, false, obj);
    }

    public static ActivityOrgOperationRecordSearchBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * The last parameter is named GXSmartRefreshLayout, like its type, so inside this constructor
     * that name means the argument, not the class.
     */
    public ActivityOrgOperationRecordSearchBinding(Object obj, View view, int i, ClearEditText clearEditText, RecyclerView recyclerView2, LinearLayout linearLayout, GXSmartRefreshLayout GXSmartRefreshLayout) {
        super(obj, view, i);
        this.searchEditText = clearEditText;
        this.recyclerView = recyclerView2;
        this.searchLayout = linearLayout;
        this.refreshLayout = GXSmartRefreshLayout;
    }

    /**
     * Returns mViewmodel as stored, null until it is set.
     */
    public OperationRecordViewModel getViewmodel() {
        return this.mViewmodel;
    }
}
