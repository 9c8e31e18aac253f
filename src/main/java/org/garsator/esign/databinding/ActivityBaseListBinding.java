/*
 * Abstract data-binding class for activity_base_list that exposes a tip TextView and a
 * RecyclerView and declares no layout variables. Its static methods inflate that layout or bind an
 * existing root through ViewDataBinding with the layout id, and cast the result to this type. The
 * forms without a component hand null to the deprecated overloads.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseListBinding extends ViewDataBinding {

    public final TextView tipText;

    public final RecyclerView listView;

    /**
     * tipText and listView are the views a concrete subclass finds in the layout and passes in.
     */
    public ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tipText, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.listView = listView;
    }

    public static ActivityBaseListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root may be null when attachToRoot is false; then the root element's layout_ attributes
        // are not applied.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityBaseListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityBaseListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityBaseListBinding bind(View view, Object component) {
        // Casts whatever binding ViewDataBinding returns for this layout id.
        return (ActivityBaseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_list);
    }

    @Deprecated
    public static ActivityBaseListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list,
                root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBaseListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list,
                null, false, component);
    }
}
