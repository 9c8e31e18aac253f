/*
 * Declares the view handles and the viewmodel slot for the org registration layout, and leaves
 * setViewmodel to a subclass that tracks changes. The static inflate and bind methods create an
 * instance for activity_org_register, or attach one to an existing view, through ViewDataBinding.
 * The non-deprecated overloads call DataBindingUtil.getDefaultComponent but pass null as the
 * binding component to the deprecated ones.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import org.garsator.esign.R;

public abstract class ActivityOrgRegisterBinding extends ViewDataBinding {

    public final android.widget.TextView regionNameView;
    public final android.widget.LinearLayout registerAreaLayout;
    public org.garsator.esign.viewmodel.org.OrgRegisterViewModel mViewmodel;
    public final org.garsator.esign.view.ClearEditText legalIdView;
    public final org.garsator.esign.view.ClearEditText legalNameView;
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;

    public ActivityOrgRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.garsator.esign.view.ClearEditText legalIdView
        , org.garsator.esign.view.ClearEditText legalNameView
        , android.widget.TextView regionNameView
        , android.widget.LinearLayout registerAreaLayout
        , com.flyco.tablayout.SegmentTabLayout tabLayout
        ) {
        // The local field count sizes the observable slots the subclass may register; the view
        // handles are then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.legalIdView = legalIdView;
        this.legalNameView = legalNameView;
        this.regionNameView = regionNameView;
        this.registerAreaLayout = registerAreaLayout;
        this.tabLayout = tabLayout;

    }

    /**
     * ActivityOrgRegisterBindingImpl stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterViewModel Viewmodel);

    public org.garsator.esign.viewmodel.org.OrgRegisterViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ActivityOrgRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityOrgRegisterBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityOrgRegisterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ActivityOrgRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityOrgRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrgRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_register, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view already inflated from activity_org_register, passing a null component.
     */
    public static ActivityOrgRegisterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityOrgRegisterBinding bind(View view, Object bindingComponent) {
        // The layout id decides which binding the lookup returns; the cast assumes it is this
        // class.
        return (ActivityOrgRegisterBinding)bind(bindingComponent, view, R.layout.activity_org_register);
    }

}
