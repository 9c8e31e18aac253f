/*
 * Declares the binding for the bank-selection layout. Its views are a ClearEditText for the search
 * text, a RecyclerView, an empty-state group made of llEmpty, ivEmptyPreview and tvEmpty, and a
 * tvSubmit TextView. It also carries an OrgSelectBankViewModel variable. The static factories
 * inflate or bind R.layout.activity_org_select_bank and cast the result to this type. The concrete
 * subclass implements setViewmodel, locates the views for the constructor and binds the search
 * text to the model. Nothing here fills the list or toggles the empty views.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgSelectBankBinding extends ViewDataBinding {

    /**
     * The only view with a two-way binding; the subclass keeps its text equal to the model's
     * searchName.
     */
    public final org.garsator.esign.view.ClearEditText searchEdit;

    public final ImageView ivEmptyPreview;

    public final LinearLayout llEmpty;

    public final RecyclerView recyclerView;

    public final TextView tvEmpty;

    public final TextView tvSubmit;

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; it is null until then.
     */
    public org.garsator.esign.viewmodel.org.OrgSelectBankViewModel mViewmodel;

    /**
     * Views must be passed in this order. The subclass takes them from mapBindings slots 1, 4, 3,
     * 2, 5 and 6.
     */
    public ActivityOrgSelectBankBinding(Object bindingComponent, View rootView, int localFieldCount,
        org.garsator.esign.view.ClearEditText searchEdit, ImageView ivEmptyPreview, LinearLayout llEmpty,
         RecyclerView recyclerView, TextView tvEmpty, TextView tvSubmit) {
        super(bindingComponent, rootView, localFieldCount);
        this.searchEdit = searchEdit;
        this.ivEmptyPreview = ivEmptyPreview;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewmodel(org.garsator.esign.viewmodel.org.OrgSelectBankViewModel viewmodel);

    public org.garsator.esign.viewmodel.org.OrgSelectBankViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating with a null binding component. The
     * deprecated ones do not.
     */
    public static ActivityOrgSelectBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment by going through the deprecated two-argument
     * overload.
     */
    public static ActivityOrgSelectBankBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOrgSelectBankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrgSelectBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_select_bank, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgSelectBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgSelectBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_select_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrgSelectBankBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast succeeds only when the view's binding was created for activity_org_select_bank.
     */
    @Deprecated
    public static ActivityOrgSelectBankBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgSelectBankBinding)bind(bindingComponent, view, R.layout.activity_org_select_bank);
    }
}
