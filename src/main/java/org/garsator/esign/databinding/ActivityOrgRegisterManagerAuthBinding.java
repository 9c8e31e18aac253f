/*
 * Holds the name text view, auth image view and status text view of the org register manager auth
 * layout, plus a viewmodel slot, and leaves setViewmodel abstract. The static inflate and bind
 * methods create an instance for activity_org_register_manager_auth, or attach one to an existing
 * view. The non-deprecated overloads call getDefaultComponent but pass null as the component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import org.garsator.esign.R;

public abstract class ActivityOrgRegisterManagerAuthBinding extends ViewDataBinding {

    public final android.widget.TextView nameView;
    public org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel mViewmodel;
    public final android.widget.ImageView authImageView;
    public final android.widget.TextView statusView;

    public ActivityOrgRegisterManagerAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , android.widget.ImageView authImageView
        , android.widget.TextView statusView
        ) {
        // The local field count sizes the observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.authImageView = authImageView;
        this.statusView = statusView;

    }

    /**
     * getViewmodel below returns whatever an implementation stored in mViewmodel, or null before
     * that.
     */
    public abstract void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel Viewmodel);

    public org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ActivityOrgRegisterManagerAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityOrgRegisterManagerAuthBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityOrgRegisterManagerAuthBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (ActivityOrgRegisterManagerAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_manager_auth, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityOrgRegisterManagerAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgRegisterManagerAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register_manager_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrgRegisterManagerAuthBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from activity_org_register_manager_auth, with a null
        // component.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityOrgRegisterManagerAuthBinding bind(View view, Object bindingComponent) {
        // The layout id decides which binding the lookup returns; the cast assumes this class.
        return (ActivityOrgRegisterManagerAuthBinding)bind(bindingComponent, view, R.layout.activity_org_register_manager_auth);
    }

}
