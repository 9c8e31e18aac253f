/*
 * Gives typed access to the RecyclerView and GXSmartRefreshLayout of the fragment_message layout,
 * and provides static ways to inflate that layout or wrap an existing view of it. The overloads
 * without a component call DataBindingUtil.getDefaultComponent(), discard the result, and forward
 * null. The forms that take a component call inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_message and cast the returned binding to this type. The concrete subclass
 * supplies the two views through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.view.GXSmartRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public final GXSmartRefreshLayout refreshView;

    /**
     * The parameter order is listView first and then refreshView; FragmentMessageBindingImpl
     * passes array slots 2 and 1 to match.
     */
    public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , GXSmartRefreshLayout refreshView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshView = refreshView;
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its value is dropped; null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMessageBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the returned root still has to be
        // added to a container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentMessageBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_message, null, false, bindingComponent);
    }

    public static FragmentMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMessageBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated from fragment_message instead of inflating a new
        // one.
        return (FragmentMessageBinding)bind(bindingComponent, view, org.garsator.esign.R.layout.fragment_message);
    }
}
