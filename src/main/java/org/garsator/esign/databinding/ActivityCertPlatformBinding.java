/*
 * Declares typed handles to the three views of the cert-platform layout, plus static factories
 * that either inflate that layout or wrap a view that is already inflated. All factories return
 * the concrete binding cast to this type. Each component-less factory calls
 * DataBindingUtil.getDefaultComponent(), discards the result and delegates to a deprecated
 * overload with a null component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.LetterIndexView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertPlatformBinding extends ViewDataBinding {

  public final TextView addInvoice;

  public final LetterIndexView letterIndexView;

  public final RecyclerView listView;

  public ActivityCertPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInvoice, LetterIndexView letterIndexView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoice = addInvoice;
    this.letterIndexView = letterIndexView;
    this.listView = listView;
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere and gets no parent layout
   * params.
   */
  public static ActivityCertPlatformBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityCertPlatformBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityCertPlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cert_platform, null, false
        , component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params.
   */
  public static ActivityCertPlatformBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityCertPlatformBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertPlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cert_platform, root, attachToRoot
        , component);
  }

  /**
   * Wraps a view whose hierarchy was already inflated from activity_cert_platform, rather than
   * inflating a new one.
   */
  public static ActivityCertPlatformBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
  	return bind(view, null);
  }
  @Deprecated
  public static ActivityCertPlatformBinding bind(View view, Object component) {
    return (ActivityCertPlatformBinding)bind(component, view, R.layout.activity_cert_platform);
  }
}
