/*
 * Base binding type for the activity_org_register_manual layout; it exposes three images and a
 * commit view, plus a vm field. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the cast gives
 * back the concrete binding created for it. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), discard the result and pass null on. A subclass
 * constructor supplies the views, and the subclass also implements setVm.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgRegisterManualModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgRegisterManualBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast from the subclass's slot array, so the argument order must match that subclass.
     */
    public ActivityOrgRegisterManualBinding(Object bindingComponent, View root, int localFieldCount
            , TextView commitView
            , ImageView backImage
            , ImageView frontImage
            , ImageView licenseImage
) {
        super(bindingComponent, root, localFieldCount);
        this.commitView = commitView;
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.licenseImage = licenseImage;
    }
    public static ActivityOrgRegisterManualBinding inflate(LayoutInflater inflater) {
        // The default component is looked up but its value is not kept; null goes on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityOrgRegisterManualBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ActivityOrgRegisterManualBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from activity_org_register_manual.
        return (ActivityOrgRegisterManualBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_org_register_manual);
    }

    @Deprecated
    public static ActivityOrgRegisterManualBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityOrgRegisterManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_manual, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityOrgRegisterManualBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the four-argument overload with no parent and attachToParent false, so the new
        // root is not added to any ViewGroup.
        return (ActivityOrgRegisterManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_manual, null, false, bindingComponent);
    }

    public static ActivityOrgRegisterManualBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public final TextView commitView;
    public final ImageView backImage;
    public final ImageView frontImage;
    public final ImageView licenseImage;
    /**
     * The subclass decides whether setting vm also schedules a rebind.
     */
    public abstract void setVm(OrgRegisterManualModel vm);
    public OrgRegisterManualModel getVm() { return vm; }
    /**
     * Public and writable. getVm returns whatever was last stored here, and null until something
     * is set.
     */
    public OrgRegisterManualModel vm;
}
