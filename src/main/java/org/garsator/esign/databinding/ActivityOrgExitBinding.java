/*
 * Declares the binding type for activity_org_exit, holding seven TextViews and an
 * OrgBaseInfoViewModel slot, with static factories that inflate the layout or bind an existing
 * view. The constructor only stores views that a subclass resolved, and the subclass supplies
 * setViewmodel. Factories without a component argument forward to the ones that take one, passing
 * null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrgExitBinding extends ViewDataBinding {

    public final TextView confirmView;
    public final TextView tips1View;
    public final TextView tips2View;
    public final TextView tips3View;
    public final TextView tips4View;
    public final TextView tips5View;
    public final TextView titleView;
    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel.
     */
    public OrgBaseInfoViewModel viewmodel;

    /**
     * Views are stored in parameter order, confirmView first and titleView last; _localFieldCount
     * goes to the superclass unchanged.
     */
    public ActivityOrgExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmView
        , TextView tips1View
        , TextView tips2View
        , TextView tips3View
        , TextView tips4View
        , TextView tips5View
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.tips1View = tips1View;
        this.tips2View = tips2View;
        this.tips3View = tips3View;
        this.tips4View = tips4View;
        this.tips5View = tips5View;
        this.titleView = titleView;
    }

    /**
     * Each subclass decides whether storing the view model also triggers a rebind.
     */
    public abstract void setViewmodel(OrgBaseInfoViewModel Viewmodel);

    public OrgBaseInfoViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Drops the getDefaultComponent result and forwards with a null component.
     */
    public static ActivityOrgExitBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }
    @Deprecated
    public static ActivityOrgExitBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflates R.layout.activity_org_exit and casts the returned binding to this type.
        return (ActivityOrgExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_exit, viewGroup, attachToParent, component);
    }
    public static ActivityOrgExitBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityOrgExitBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityOrgExitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_exit, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_org_exit.
     */
    public static ActivityOrgExitBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityOrgExitBinding bind(View view, Object component) {
        return (ActivityOrgExitBinding)ViewDataBinding.bind(component, view, R.layout.activity_org_exit);
    }
}
