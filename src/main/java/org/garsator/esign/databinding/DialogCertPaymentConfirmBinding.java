/*
 * Declares typed view fields for the dialog_cert_payment_confirm layout: a close ImageView, a
 * confirm text, a client RecyclerView, an amount text and an info text. All static inflate
 * overloads reach ViewDataBinding.inflateInternal and bind reaches ViewDataBinding.bind, each with
 * that layout id, and the result is cast to this type. A concrete subclass hands the views to the
 * constructor, which stores them in public final fields.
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

public abstract class DialogCertPaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clientRecyclerView;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public static DialogCertPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument picks inflate(LayoutInflater, Object), so the view has no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCertPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Setup runs before the deprecated overload, which does not call getDefaultComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertPaymentConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_payment_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (DialogCertPaymentConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_payment_confirm, null, false, component);
  }

  @NonNull
  public static DialogCertPaymentConfirmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // With a null component, the deprecated overload passes the view and the layout id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertPaymentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCertPaymentConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cert_payment_confirm);
  }

  /**
   * Views arrive by position, and three TextView parameters mean their order alone decides which
   * field gets which view; the subclass passes close, confirm, list, amount and info in this
   * order.
   */
  public DialogCertPaymentConfirmBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.ImageView closeButton,
      @NonNull android.widget.TextView confirmButton,
      @NonNull androidx.recyclerview.widget.RecyclerView clientRecyclerView,
      @NonNull android.widget.TextView amountText, @NonNull android.widget.TextView infoText) {
    super(component, root, localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.clientRecyclerView = clientRecyclerView;
    this.amountText = amountText;
    this.infoText = infoText;
  }
}
