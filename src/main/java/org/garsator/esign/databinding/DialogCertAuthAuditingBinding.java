/*
 * Declares typed view fields for the dialog_cert_auth_auditing layout: acknowledge, call and
 * copy-flow buttons, an order number text and the qqConsultText view. Its static inflate overloads
 * end in ViewDataBinding.inflateInternal and its bind overloads in ViewDataBinding.bind, each with
 * that layout id, and each casts the returned binding to this type. A concrete subclass fills the
 * public final fields through the constructor.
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

public abstract class DialogCertAuthAuditingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView acknowledgeButton;

  @NonNull
  public final android.widget.TextView callButton;

  @NonNull
  public final android.widget.TextView btnCopyFlow;

  @NonNull
  public final org.garsator.esign.view.MediumBoldTextView orderSnText;

  @NonNull
  public final android.widget.TextView qqConsultText;

  @NonNull
  public static DialogCertAuthAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument selects inflate(LayoutInflater, Object), which gives an unattached
    // view with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCertAuthAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertAuthAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertAuthAuditingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_auth_auditing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCertAuthAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and attachToRoot false.
    return (DialogCertAuthAuditingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_auth_auditing, null, false, component);
  }

  @NonNull
  public static DialogCertAuthAuditingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // component is null here. setup has already run, because this method called getDefaultComponent.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertAuthAuditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, and the returned
    // binding is cast to this type.
    return (DialogCertAuthAuditingBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cert_auth_auditing);
  }

  /**
   * Four TextView arguments arrive by position, so order alone decides each field's view;
   * copyFlowButton is stored as btnCopyFlow, and orderSnText is typed MediumBoldTextView rather
   * than TextView.
   */
  public DialogCertAuthAuditingBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.TextView acknowledgeButton,
      @NonNull android.widget.TextView callButton, @NonNull android.widget.TextView copyFlowButton,
      @NonNull org.garsator.esign.view.MediumBoldTextView orderSnText,
      @NonNull android.widget.TextView qqConsultText) {
    super(component, root, localFieldCount);
    this.acknowledgeButton = acknowledgeButton;
    this.callButton = callButton;
    this.btnCopyFlow = copyFlowButton;
    this.orderSnText = orderSnText;
    this.qqConsultText = qqConsultText;
  }
}
