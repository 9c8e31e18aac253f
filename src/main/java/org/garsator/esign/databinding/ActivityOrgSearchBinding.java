/*
 * Declares the binding for the organization search layout, exposing the nextButton TextView and
 * the OrgSearchViewModel variable. The static factories inflate or bind
 * R.layout.activity_org_search and cast the result to this type. The concrete subclass fills in
 * setViewmodel and keeps the name edit text in step with the model. Only the button is a public
 * field at this level; the edit text is held by the subclass.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgSearchViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgSearchBinding extends ViewDataBinding {

    public final TextView nextButton;

    /**
     * Read by getViewmodel, by the subclass's executeBindings and by its text listener. It is null
     * until setViewmodel runs.
     */
    public OrgSearchViewModel mViewmodel;

    /**
     * The subclass passes 1 for localFieldCount, giving one slot for the observed orgName field.
     */
    public ActivityOrgSearchBinding(Object bindingComponent, View rootView, int localFieldCount,
        TextView nextButton) {
        super(bindingComponent, rootView, localFieldCount);
        this.nextButton = nextButton;
    }

    public abstract void setViewmodel(OrgSearchViewModel viewmodel);

    public OrgSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating with a null binding component. The
     * deprecated ones do not.
     */
    public static ActivityOrgSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent given, the view is inflated unattached through the deprecated two-argument
     * overload.
     */
    public static ActivityOrgSearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityOrgSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_search, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_search, root, attachToRoot, bindingComponent);
    }

    /**
     * The cast succeeds only when the view's binding belongs to activity_org_search.
     */
    public static ActivityOrgSearchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrgSearchBinding bind(View view, Object bindingComponent) {
        return (ActivityOrgSearchBinding)bind(bindingComponent, view, R.layout.activity_org_search);
    }
}
