/*
 * Gives typed access to the createOrg and joinOrg ImageView views and the flContainer FrameLayout
 * of the fragment_org layout. It also provides static ways to inflate that layout or wrap an
 * existing view of it. The forms without a component call DataBindingUtil.getDefaultComponent(),
 * drop the result, and forward null. The forms that take a component call inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_org and cast the result to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrgBinding extends ViewDataBinding {

    public final ImageView createOrg;

    public final FrameLayout flContainer;

    public final ImageView joinOrg;

    /**
     * FragmentOrgBindingImpl supplies slots 1, 3 and 2 in this parameter order, so the list order
     * and those casts must change together.
     */
    public FragmentOrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView createOrg
        , FrameLayout flContainer
        , ImageView joinOrg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createOrg = createOrg;
        this.flContainer = flContainer;
        this.joinOrg = joinOrg;
    }

    public static FragmentOrgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's value is not used; null is what reaches the inflating overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentOrgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_org under root, attaching only when attachToRoot is true, and returns
        // the binding cast to this type.
        return (FragmentOrgBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_org, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrgBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOrgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentOrgBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_org, null, false, bindingComponent);
    }

    public static FragmentOrgBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOrgBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_org instead of inflating a new one.
        return (FragmentOrgBinding)bind(bindingComponent, view, org.garsator.esign.R.layout.fragment_org);
    }
}
