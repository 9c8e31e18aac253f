/*
 * Holds a single RecyclerView from the fragment_org_seal_list layout. Each static inflate or bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_org_seal_list, and the concrete binding returned has already set listView
 * through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrgSealListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable fields to track; listView
   * is stored as the subclass cast it.
   */
  public FragmentOrgSealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static FragmentOrgSealListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOrgSealListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; when attachToRoot is false the caller must attach the returned
    // view itself.
    return (FragmentOrgSealListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_seal_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root receives no container layout params and stays detached.
   */
  public static FragmentOrgSealListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOrgSealListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return (FragmentOrgSealListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_seal_list, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_org_seal_list layout.
   */
  public static FragmentOrgSealListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrgSealListBinding bind(View view, Object component) {
    // The layout id lets the library choose the binding class for this view.
    return (FragmentOrgSealListBinding)bind(component, view, R.layout.fragment_org_seal_list);
  }
}
