package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgRegisterTypeSelectViewModel;

import w1.g_2;
import w1.p_2;

/**
 * Base for the activity_org_register_type_select layout. The subclass supplies setViewmodel and
 * passes the two views into the constructor.
 */
public abstract class ActivityOrgRegisterTypeSelectBinding extends p_2 {

    public final LinearLayout certFileAuth;

    public final LinearLayout paymentAuth;

    public OrgRegisterTypeSelectViewModel mViewmodel;

    /**
     * certFileAuth and paymentAuth share a type, so swapping these arguments still compiles but
     * gives each field the other view.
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
     * The non-deprecated overloads call g_2.d() first and then pass a null binding component. The
     * deprecated overloads skip that call.
     */
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        g_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Routes through the two-argument overload, so the view has no parent and attachToRoot is
     * false.
     */
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater) {
        g_2.d();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding) p_2.inflateInternal(inflater, R.layout.activity_org_register_type_select, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding) p_2.inflateInternal(inflater, R.layout.activity_org_register_type_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrgRegisterTypeSelectBinding bind(View view) {
        g_2.d();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrgRegisterTypeSelectBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgRegisterTypeSelectBinding)bind(bindingComponent, view, R.layout.activity_org_register_type_select);
    }
}
