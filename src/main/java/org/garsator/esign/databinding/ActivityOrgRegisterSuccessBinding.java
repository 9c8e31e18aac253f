/*
 * Base binding type for the activity_org_register_success layout. It exposes a single view,
 * nextView, and no variables. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * The overloads without a component call DataBindingUtil.getDefaultComponent() but pass null
 * instead of its result.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgRegisterSuccessBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass watches; nextView comes from
     * the subclass's slot array.
     */
    public ActivityOrgRegisterSuccessBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nextView
) {
        super(bindingComponent, root, localFieldCount);
        this.nextView = nextView;
    }
    public static ActivityOrgRegisterSuccessBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The default component value is discarded; null is passed on.
        return inflate(inflater, null);
    }

    public static ActivityOrgRegisterSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ActivityOrgRegisterSuccessBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgRegisterSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_org_register_success);
    }

    @Deprecated
    public static ActivityOrgRegisterSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityOrgRegisterSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_success, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterSuccessBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root is returned detached.
        return (ActivityOrgRegisterSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_success, null, false, bindingComponent);
    }

    public static ActivityOrgRegisterSuccessBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Set once by the constructor; no method in this type changes it.
     */
    public final TextView nextView;
}
