/*
 * Holds handles for the views of the org register certificate layout (three image views, a layout
 * and two text views) and a Vm slot, and leaves setVm to a subclass. The static inflate and bind
 * methods create an instance for activity_org_register_certificate, or attach one to an existing
 * view. Unlike the other abstract bindings in this package, the non-deprecated overloads forward
 * the component from DataBindingUtil.getDefaultComponent instead of null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import org.garsator.esign.R;

public abstract class ActivityOrgRegisterCertificateBinding extends ViewDataBinding {

    public final android.widget.ImageView authImageView;
    public final android.widget.ImageView bankImageView;
    public final android.widget.LinearLayout authLetterLayout;
    public final android.widget.TextView commitButton;
    public org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel mVm;
    public final android.widget.ImageView licenseImageView;
    public final android.widget.TextView downloadView;

    public ActivityOrgRegisterCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commitButton
        , android.widget.ImageView authImageView
        , android.widget.ImageView bankImageView
        , android.widget.ImageView licenseImageView
        , android.widget.LinearLayout authLetterLayout
        , android.widget.TextView downloadView
        ) {
        // The local field count sizes the observable slots the subclass may register;
        // ActivityOrgRegisterCertificateBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.authImageView = authImageView;
        this.bankImageView = bankImageView;
        this.licenseImageView = licenseImageView;
        this.authLetterLayout = authLetterLayout;
        this.downloadView = downloadView;

    }

    /**
     * ActivityOrgRegisterCertificateBindingImpl only stores the model; no view reads it.
     */
    public abstract void setVm(org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel Vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    public org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the given parent and attach choice, and passes the default binding component.
     */
    public static ActivityOrgRegisterCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrgRegisterCertificateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, and passes the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrgRegisterCertificateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout id decides which binding inflateInternal returns; the cast assumes it is this
        // class.
        return (ActivityOrgRegisterCertificateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_certificate, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityOrgRegisterCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgRegisterCertificateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_certificate, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrgRegisterCertificateBinding bind(View view) {
        // Binds a view already inflated from activity_org_register_certificate, also with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrgRegisterCertificateBinding bind(View view, Object bindingComponent) {
        // Casts the result of the lookup by layout id to this class.
        return (ActivityOrgRegisterCertificateBinding)bind(bindingComponent, view, R.layout.activity_org_register_certificate);
    }

}
