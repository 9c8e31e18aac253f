/*
 * Holds final references to four views of the fragment_scan_identity_list layout: two TextViews, a
 * RecyclerView and a LinearLayout. All inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_scan_identity_list. The concrete binding handed back has already passed its
 * located views to the constructor here, and callers read them from these fields.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanIdentityListBinding extends ViewDataBinding {
  public final TextView btnViewAll;

  public final RecyclerView listview;

  public final LinearLayout orgAll;

  public final TextView tips;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields; the four
   * views are stored unchanged.
   */
  public FragmentScanIdentityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewAll, RecyclerView listview, LinearLayout orgAll,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.listview = listview;
    this.orgAll = orgAll;
    this.tips = tips;
  }

  public static FragmentScanIdentityListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentScanIdentityListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root contributes only layout params, and attaching the returned
    // view is left to the caller.
    return (FragmentScanIdentityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_identity_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no container layout params and is not attached.
   */
  public static FragmentScanIdentityListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentScanIdentityListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflation here always uses a null parent and attachToRoot false.
    return (FragmentScanIdentityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_identity_list, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_scan_identity_list layout.
   */
  public static FragmentScanIdentityListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentScanIdentityListBinding bind(View view,
      Object component) {
    // The layout id picks the binding class that the library creates for view.
    return (FragmentScanIdentityListBinding)bind(component, view, R.layout.fragment_scan_identity_list);
  }
}
