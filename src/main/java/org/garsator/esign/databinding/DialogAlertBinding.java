/*
 * Declares the typed view fields for the dialog_alert layout: cancel, content, confirm and title
 * texts plus a divider view. Static inflate and bind methods create the binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then cast the
 * result to this type. The concrete subclass supplies the views through the constructor, which
 * stores them in the public final fields.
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

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument matches the inflate(LayoutInflater, Object) overload, so the dialog
    // is inflated with no parent ViewGroup and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // setup runs before delegating. The four-argument overload it calls does not call
    // getDefaultComponent itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (DialogAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertBinding) ViewDataBinding.bind(component, view, R.layout.dialog_alert);
  }

  /**
   * Four TextView arguments come in by position, so their order alone decides which field receives
   * which view; cancelButton is stored as tvCancel and sureButton as tvSure.
   */
  public DialogAlertBinding(@Nullable Object component, @NonNull View root, int localFieldCount,
      @NonNull android.widget.TextView cancelButton, @NonNull android.widget.TextView contentText,
      @NonNull android.widget.TextView sureButton, @NonNull android.widget.TextView titleText,
      @NonNull View dividerView) {
    super(component, root, localFieldCount);
    this.tvCancel = cancelButton;
    this.contentText = contentText;
    this.tvSure = sureButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }
}
