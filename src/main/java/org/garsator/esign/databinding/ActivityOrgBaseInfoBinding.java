/*
 * Declares the binding type for the activity_org_base_info layout: public references to nineteen
 * of its views plus a view model slot, with static factories that inflate the layout or bind an
 * existing view. The constructor receives views already resolved by a subclass and only stores
 * them, and setViewmodel is left to that subclass. Each factory without a component argument
 * forwards to the overload that takes one, passing null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;
import org.garsator.esign.viewmodel.org.OrgSearchViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Callers reach the layout's views through these final fields, so none can be swapped after
 * construction.
 */
public abstract class ActivityOrgBaseInfoBinding extends ViewDataBinding {

    public final LinearLayout applyManagerLayout;
    public final TextView applyManagerTipsView;
    public final LinearLayout authManagerLayout;
    public final TextView confirmButton;
    public final TextView legalNameView;
    public final TextView managerNameView;
    public final LinearLayout operationLayout;
    public final View operationLine;
    public final TextView orgCodeView;
    public final LinearLayout orgMemberLayout;
    public final MediumBoldTextView orgNameView;
    public final TextView taskCountView;
    public final TextView applyManagerView;
    public final TextView authManagerView;
    public final LinearLayout updateInfoLayout;
    public final View updateInfoLine;
    public final LinearLayout uploadLicenseLayout;
    public final LinearLayout waitTaskLayout;
    public final View waitTaskLine;
    /**
     * Public and not final; the subclass's setViewmodel writes it and getViewmodel reads it back.
     */
    public OrgSearchViewModel viewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in parameter order, and each is stored in the field of the same name.
     */
    public ActivityOrgBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout applyManagerLayout
        , TextView applyManagerTipsView
        , LinearLayout authManagerLayout
        , TextView confirmButton
        , TextView legalNameView
        , TextView managerNameView
        , LinearLayout operationLayout
        , View operationLine
        , TextView orgCodeView
        , LinearLayout orgMemberLayout
        , MediumBoldTextView orgNameView
        , TextView taskCountView
        , TextView applyManagerView
        , TextView authManagerView
        , LinearLayout updateInfoLayout
        , View updateInfoLine
        , LinearLayout uploadLicenseLayout
        , LinearLayout waitTaskLayout
        , View waitTaskLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyManagerLayout = applyManagerLayout;
        this.applyManagerTipsView = applyManagerTipsView;
        this.authManagerLayout = authManagerLayout;
        this.confirmButton = confirmButton;
        this.legalNameView = legalNameView;
        this.managerNameView = managerNameView;
        this.operationLayout = operationLayout;
        this.operationLine = operationLine;
        this.orgCodeView = orgCodeView;
        this.orgMemberLayout = orgMemberLayout;
        this.orgNameView = orgNameView;
        this.taskCountView = taskCountView;
        this.applyManagerView = applyManagerView;
        this.authManagerView = authManagerView;
        this.updateInfoLayout = updateInfoLayout;
        this.updateInfoLine = updateInfoLine;
        this.uploadLicenseLayout = uploadLicenseLayout;
        this.waitTaskLayout = waitTaskLayout;
        this.waitTaskLine = waitTaskLine;
    }

    /**
     * Implemented by the subclass, which decides whether assigning a view model also schedules a
     * rebind.
     */
    public abstract void setViewmodel(OrgSearchViewModel Viewmodel);

    public OrgSearchViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * The getDefaultComponent result is discarded, and the call then forwards with a null
     * component.
     */
    public static ActivityOrgBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }
    @Deprecated
    public static ActivityOrgBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // inflateInternal inflates R.layout.activity_org_base_info, optionally attaching it to
        // viewGroup, and the returned binding is cast to this type.
        return (ActivityOrgBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_base_info, viewGroup, attachToParent, component);
    }
    /**
     * Inflates without a parent, so the root is not attached anywhere.
     */
    public static ActivityOrgBaseInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityOrgBaseInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityOrgBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_base_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_org_base_info rather than inflating a new one.
     */
    public static ActivityOrgBaseInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityOrgBaseInfoBinding bind(View view, Object component) {
        return (ActivityOrgBaseInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_org_base_info);
    }
}
