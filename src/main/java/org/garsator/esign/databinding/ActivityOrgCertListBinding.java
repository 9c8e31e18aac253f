/*
 * Declares the binding type for activity_org_cert_list, holding a RecyclerView, an ImageView and a
 * MediumBoldTextView from that layout, with static factories to inflate the layout or bind an
 * existing view. It has no view model variable, so callers fill the views themselves through the
 * public fields.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrgCertListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final ImageView switchOrgView;
    public final MediumBoldTextView tvOrgNameView;

    /**
     * The subclass passes the views already cast from its bindings array, and they are stored as
     * given.
     */
    public ActivityOrgCertListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , ImageView switchOrgView
        , MediumBoldTextView tvOrgNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.switchOrgView = switchOrgView;
        this.tvOrgNameView = tvOrgNameView;
    }

    /**
     * Forwards with a null component after a getDefaultComponent call whose result is dropped.
     */
    public static ActivityOrgCertListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }
    @Deprecated
    public static ActivityOrgCertListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflates R.layout.activity_org_cert_list, optionally attaching it to viewGroup, and
        // casts the result to this type.
        return (ActivityOrgCertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_cert_list, viewGroup, attachToParent, component);
    }
    public static ActivityOrgCertListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityOrgCertListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityOrgCertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_cert_list, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_org_cert_list.
     */
    public static ActivityOrgCertListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityOrgCertListBinding bind(View view, Object component) {
        return (ActivityOrgCertListBinding)ViewDataBinding.bind(component, view, R.layout.activity_org_cert_list);
    }
}
