/*
 * Declares the base binding for the license layout, holding its image view and submit text view.
 * Its static bind and inflate factories all end in ViewDataBinding.bind or inflateInternal with
 * the activity_org_license layout, and the view fields are set once in the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrgLicenseBinding extends ViewDataBinding {
    public final ImageView ivLicense;
    public final TextView tvSubmit;

    @Deprecated
    public static ActivityOrgLicenseBinding bind(View view, Object obj) {
        // obj is handed straight to ViewDataBinding.bind as the binding component.
        return (ActivityOrgLicenseBinding) ViewDataBinding.bind(obj, view, R.layout.activity_org_license);
    }

    /**
     * The non-deprecated overloads call getDefaultComponent before delegating; the deprecated ones
     * do not.
     */
    public static ActivityOrgLicenseBinding bind(View view) {
        // The returned default component is not used; null is what gets passed on.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivityOrgLicenseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup.
        return (ActivityOrgLicenseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_license, viewGroup, z, obj);
    }

    public static ActivityOrgLicenseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ActivityOrgLicenseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the root is not attached and gets no layout params from a parent.
        return (ActivityOrgLicenseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_org_license, (ViewGroup) null, false, obj);
    }

    public static ActivityOrgLicenseBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * i is the count of observable fields the subclass can register; the two views are stored as
     * given.
     */
    public ActivityOrgLicenseBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.ivLicense = imageView;
        this.tvSubmit = textView;
    }
}
