/*
 * Holds a TextView and a RecyclerView from the fragment_user_cert layout. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_user_cert. The concrete binding returned has already set both fields through
 * the constructor.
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

public abstract class FragmentUserCertBinding extends ViewDataBinding {
  public final TextView btnBuy;

  public final RecyclerView listView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as its count of observable fields; both views
   * are kept as cast by the subclass.
   */
  public FragmentUserCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.listView = listView;
  }

  public static FragmentUserCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentUserCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is false, root only lends layout params and the caller must add the returned
    // view.
    return (FragmentUserCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_cert, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no container layout params and remains unattached.
   */
  public static FragmentUserCertBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentUserCertBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parent is always null and attachToRoot always false on this path.
    return (FragmentUserCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_cert, null, false, component);
  }

  /**
   * view must come from an inflated fragment_user_cert layout, as its root.
   */
  public static FragmentUserCertBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUserCertBinding bind(View view, Object component) {
    // The layout id decides which binding class the library constructs for view.
    return (FragmentUserCertBinding)bind(component, view, R.layout.fragment_user_cert);
  }
}
