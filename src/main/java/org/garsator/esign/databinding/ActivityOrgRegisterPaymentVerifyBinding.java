/*
 * Base binding type for the activity_org_register_payment_verify layout. It holds ten views,
 * including the moneyInput edit field and two explanation text views. Its inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * cast the result to this type. The variants without a component call
 * DataBindingUtil.getDefaultComponent() without using the value and pass null. A subclass
 * constructor supplies every view in parameter order and implements setViewmodel. The viewmodel
 * field stays public and is read through getViewmodel.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgRegisterPaymentVerifyBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass registers. The ten views
     * must follow the parameter order exactly, because each one is assigned to the field of the
     * matching position.
     */
    public ActivityOrgRegisterPaymentVerifyBinding(Object bindingComponent, View root, int localFieldCount
            , TextView authStatusView
            , TextView bankAccountView
            , TextView bankNameView
            , TextView confirmView
            , ClearEditText moneyInput
            , LinearLayout explainLayout
            , LinearLayout managerAuthLayout
            , TextView orgNameView
            , TextView explainView1
            , TextView explainView2
) {
        super(bindingComponent, root, localFieldCount);
        this.authStatusView = authStatusView;
        this.bankAccountView = bankAccountView;
        this.bankNameView = bankNameView;
        this.confirmView = confirmView;
        this.moneyInput = moneyInput;
        this.explainLayout = explainLayout;
        this.managerAuthLayout = managerAuthLayout;
        this.orgNameView = orgNameView;
        this.explainView1 = explainView1;
        this.explainView2 = explainView2;
    }
    public static ActivityOrgRegisterPaymentVerifyBinding inflate(LayoutInflater inflater) {
        // The default component is fetched but not used; null goes on as the component argument.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityOrgRegisterPaymentVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentVerifyBinding bind(View view, Object bindingComponent) {
        // The cast is only valid for a view inflated from activity_org_register_payment_verify.
        return (ActivityOrgRegisterPaymentVerifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_org_register_payment_verify);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityOrgRegisterPaymentVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_payment_verify, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentVerifyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent and attachToParent false, so the returned root is detached.
        return (ActivityOrgRegisterPaymentVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_payment_verify, null, false, bindingComponent);
    }

    public static ActivityOrgRegisterPaymentVerifyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public final TextView authStatusView;
    public final TextView bankAccountView;
    public final TextView bankNameView;
    public final TextView confirmView;
    /**
     * The subclass binds this input two ways to the viewmodel's money field and clears its tag in
     * its constructor.
     */
    public final ClearEditText moneyInput;
    public final LinearLayout explainLayout;
    public final LinearLayout managerAuthLayout;
    public final TextView orgNameView;
    public final TextView explainView1;
    public final TextView explainView2;
    /**
     * The subclass sets a dirty bit and requests a rebind, so moneyInput is refreshed from the new
     * viewmodel.
     */
    public abstract void setViewmodel(OrgRegisterPaymentVerifyViewModel viewmodel);
    public OrgRegisterPaymentVerifyViewModel getViewmodel() { return viewmodel; }
    /**
     * Public and writable. getViewmodel returns the last stored value, which is null before any
     * set.
     */
    public OrgRegisterPaymentVerifyViewModel viewmodel;
}
