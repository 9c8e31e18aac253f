/*
 * Abstract data-binding class for the activity_about_us layout: it holds the three LinearLayouts
 * that the layout tags with ids, plus the AboutUsViewModel variable, whose setter a subclass
 * supplies. The static factories either inflate the layout or bind an already inflated root, each
 * time through ViewDataBinding with the layout id, and cast the result to this type. The short
 * overloads forward to the deprecated ones with a null component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.AboutUsViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public final LinearLayout privacyPolicyLayout;

    public final LinearLayout thirdInfoLayout;

    public final LinearLayout userAgreementLayout;

    /**
     * Stays null until setViewmodel stores a view model; getViewmodel returns it as stored.
     */
    public AboutUsViewModel viewmodel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the three views are
     * passed in after the subclass has located them.
     */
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
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityAboutUsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_us);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root,
                attachToRoot, component);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null,
                false, component);
    }
}
