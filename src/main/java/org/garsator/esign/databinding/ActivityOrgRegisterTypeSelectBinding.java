/*
 * Declares the binding for the organization register-type layout. It holds two option views,
 * certFileAuth and paymentAuth, plus an OrgRegisterTypeSelectViewModel variable. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_org_register_type_select, then casts the result to this type. A subclass
 * implements setViewmodel and decides when the views are refreshed. That subclass also calls the
 * constructor with views it has located in the layout.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgRegisterTypeSelectViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgRegisterTypeSelectBinding extends ViewDataBinding {

    /**
     * Option view located by its id; it is assigned once in the constructor and never replaced.
     */
    public final LinearLayout certFileAuth;

    public final LinearLayout paymentAuth;

    /**
     * Current view model. The subclass's setViewmodel writes it and getViewmodel reads it back. It
     * is null until a model is set.
     */
    public OrgRegisterTypeSelectViewModel mViewmodel;

    /**
     * localFieldCount is the number of observable slots the subclass can register. The view
     * arguments come from the subclass's mapBindings array.
     */
    public ActivityOrgRegisterTypeSelectBinding(Object bindingComponent, View rootView, int localFieldCount,
        LinearLayout certFileAuth, LinearLayout paymentAuth) {
        super(bindingComponent, rootView, localFieldCount);
        this.certFileAuth = certFileAuth;
        this.paymentAuth = paymentAuth;
    }

    public abstract void setViewmodel(OrgRegisterTypeSelectViewModel viewmodel);

    public OrgRegisterTypeSelectViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The non-deprecated overloads call DataBindingUtil.getDefaultComponent() first and then pass a null binding component. The
     * deprecated overloads skip that call.
     */
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Delegates to the deprecated two-argument overload, which inflates with no parent, so the new
     * view is not attached anywhere.
     */
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_type_select, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_type_select, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The cast succeeds only when that view's binding was
     * created for activity_org_register_type_select.
     */
    public static ActivityOrgRegisterTypeSelectBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding)bind(bindingComponent, view, R.layout.activity_org_register_type_select);
    }
}
