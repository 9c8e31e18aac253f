/*
 * Base binding type for the activity_org_register_payment layout. It exposes four views and a
 * viewmodel field. Its inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. The overloads without a component
 * call DataBindingUtil.getDefaultComponent() without using its value and pass null. The subclass
 * supplies the views through the constructor and implements setViewmodel. The account input is not
 * one of these fields; the subclass holds it itself.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgRegisterPaymentBinding extends ViewDataBinding {
    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     * The four views must be passed in the order the parameters list them.
     */
    public ActivityOrgRegisterPaymentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView bankNameView
            , TextView confirmView
            , TextView orgNameView
            , LinearLayout selectBankLayout
) {
        super(bindingComponent, root, localFieldCount);
        this.bankNameView = bankNameView;
        this.confirmView = confirmView;
        this.orgNameView = orgNameView;
        this.selectBankLayout = selectBankLayout;
    }
    public static ActivityOrgRegisterPaymentBinding inflate(LayoutInflater inflater) {
        // The looked-up default component is dropped, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityOrgRegisterPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentBinding bind(View view, Object bindingComponent) {
        // The cast is valid only when view was inflated from activity_org_register_payment.
        return (ActivityOrgRegisterPaymentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_org_register_payment);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityOrgRegisterPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_payment, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterPaymentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must attach the root
        // itself.
        return (ActivityOrgRegisterPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_payment, null, false, bindingComponent);
    }

    public static ActivityOrgRegisterPaymentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public final TextView bankNameView;
    public final TextView confirmView;
    public final TextView orgNameView;
    public final LinearLayout selectBankLayout;
    /**
     * The subclass marks the binding dirty and requests a rebind here, so views follow a new
     * viewmodel.
     */
    public abstract void setViewmodel(OrgRegisterPaymentViewModel viewmodel);
    public OrgRegisterPaymentViewModel getViewmodel() { return viewmodel; }
    /**
     * Public and writable. getViewmodel returns the last stored value, which is null until
     * setViewmodel runs.
     */
    public OrgRegisterPaymentViewModel viewmodel;
}
