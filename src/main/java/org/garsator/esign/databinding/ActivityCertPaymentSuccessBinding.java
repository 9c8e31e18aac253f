/*
 * Provides typed access to the title bar and the primary and secondary text views of the
 * payment-success layout. Static inflate overloads create a new view tree from
 * R.layout.activity_cert_payment_success, and bind overloads wrap one that already exists. Both
 * end in base class helpers whose results are cast to this type. The layout declares no binding
 * variables, so only the three view fields are exposed.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.GXTitleBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertPaymentSuccessBinding extends ViewDataBinding {
  public final TextView textPrimary;

  public final GXTitleBar titleBar;

  public final TextView textSecondary;

  /**
   * Parameter order here is textPrimary, titleBar, textSecondary, not alphabetical, so a subclass
   * passing views by position must follow it exactly.
   */
  public ActivityCertPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPrimary, GXTitleBar titleBar, TextView textSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.titleBar = titleBar;
    this.textSecondary = textSecondary;
  }

  public static ActivityCertPaymentSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCertPaymentSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertPaymentSuccessBinding)inflateInternal(inflater, R.layout.activity_cert_payment_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root view to a
   * container itself.
   */
  public static ActivityCertPaymentSuccessBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCertPaymentSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCertPaymentSuccessBinding)inflateInternal(inflater, R.layout.activity_cert_payment_success, null, false, component);
  }

  public static ActivityCertPaymentSuccessBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCertPaymentSuccessBinding bind(View view,
      Object component) {
    return (ActivityCertPaymentSuccessBinding)bind(component, view, R.layout.activity_cert_payment_success);
  }
}
