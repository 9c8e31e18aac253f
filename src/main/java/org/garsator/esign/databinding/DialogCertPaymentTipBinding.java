/*
 * Declares three typed TextView fields for the dialog_cert_payment_tip layout and the static entry
 * points that produce a binding for it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * that layout id, and each casts the returned binding to this type. A subclass stores the views
 * through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCertPaymentTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.TextView thirdTextView;

  @NonNull
  public static DialogCertPaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument resolves to inflate(LayoutInflater, Object), so the view is
    // inflated without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCertPaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload, which passes root and
    // attachToRoot on to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertPaymentTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_payment_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return (DialogCertPaymentTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_payment_tip, null, false, component);
  }

  @NonNull
  public static DialogCertPaymentTipBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // component is null here. getDefaultComponent has already run on this path.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCertPaymentTipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cert_payment_tip);
  }

  /**
   * All three views share the TextView type, so only argument order maps them to firstTextView,
   * secondTextView and thirdTextView.
   */
  public DialogCertPaymentTipBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.TextView firstTextView,
      @NonNull android.widget.TextView secondTextView,
      @NonNull android.widget.TextView thirdTextView) {
    super(component, root, localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
