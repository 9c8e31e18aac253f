package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garsator.esign.R$layout;
import org.garsator.esign.viewmodel.mine.AboutUsViewModel;

import bindingcore.BindingSetup;
import bindingcore.BindingBase;

/**
 * Base binding for the about-us layout. The three rows are exposed as fields, and the view model
 * is held for the subclass to store.
 */
public abstract class ActivityAboutUsBinding extends BindingBase {

    public final LinearLayout privacyPolicyLayout;

    public final LinearLayout thirdInfoLayout;

    public final LinearLayout userAgreementLayout;

    public AboutUsViewModel viewmodel;

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout privacyPolicyLayout, LinearLayout thirdInfoLayout,
            LinearLayout userAgreementLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.thirdInfoLayout = thirdInfoLayout;
        this.userAgreementLayout = userAgreementLayout;
    }

    public abstract void setViewmodel(AboutUsViewModel viewmodel);

    public AboutUsViewModel getViewmodel() {
        return viewmodel;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component lookup's result is not used. This overload always passes a null
        // component to the four-argument inflate.
        BindingSetup.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        BindingSetup.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityAboutUsBinding bind(View view) {
        BindingSetup.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_about_us.
        return (ActivityAboutUsBinding) BindingBase.bind(component, view, R$layout.activity_about_us);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAboutUsBinding) BindingBase.inflateInternal(inflater, R$layout.activity_about_us, root,
                attachToRoot, component);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without attaching to a parent, because root is null and attachToRoot is false.
        return (ActivityAboutUsBinding) BindingBase.inflateInternal(inflater, R$layout.activity_about_us, null,
                false, component);
    }
}
