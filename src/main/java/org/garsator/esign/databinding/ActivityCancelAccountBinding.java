/*
 * Holds direct references to the confirm text view and the web view of the cancel-account layout,
 * plus the view model variable. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory ends in the base class inflateInternal
 * or bind call with R.layout.activity_cancel_account. That call returns the concrete subclass,
 * which fills the view fields through this constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.CancelAccountViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  public final TextView confirm;

  public final WebView webView;

  /**
   * Null until setViewmodel is called on the concrete subclass; getViewmodel returns this field as
   * is.
   */
  public CancelAccountViewModel mViewmodel;

  public ActivityCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.webView = webView;
  }

  public abstract void setViewmodel(CancelAccountViewModel viewmodel);

  public CancelAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parent supplies layout parameters to the inflated root, and the result is added to it only
   * when attachToRoot is true; the component passed on is null.
   */
  public static ActivityCancelAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCancelAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCancelAccountBinding)inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  public static ActivityCancelAccountBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCancelAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCancelAccountBinding)inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(View view, Object component) {
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
