/*
 * Declares typed view fields for the dialog_cert_identity_verification layout: cancel and confirm
 * texts, a do-not-show-again CheckBox, a message text and a MediumBoldTextView title. Static
 * inflate and bind overloads create the binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, then cast the result to this type. The concrete
 * subclass passes the views into the constructor, which stores them in public final fields.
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

public abstract class DialogCertIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.CheckBox doNotShowAgainCheckBox;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final org.garsator.esign.view.MediumBoldTextView titleText;

  @NonNull
  public static DialogCertIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to inflate(LayoutInflater, Object), so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCertIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // getDefaultComponent runs here. The four-argument overload called next skips it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCertIdentityVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_identity_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCertIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return (DialogCertIdentityVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cert_identity_verification, null, false, component);
  }

  @NonNull
  public static DialogCertIdentityVerificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component reaches the deprecated bind overload, which gives the layout id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogCertIdentityVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCertIdentityVerificationBinding) ViewDataBinding.bind(component, view, R.layout.dialog_cert_identity_verification);
  }

  /**
   * Argument order decides each field's view, because three parameters share the TextView type;
   * cancelButton is stored as btnCancel, and the other parameter names match their fields.
   */
  public DialogCertIdentityVerificationBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull android.widget.TextView cancelButton,
      @NonNull android.widget.TextView confirmButton,
      @NonNull android.widget.CheckBox doNotShowAgainCheckBox,
      @NonNull android.widget.TextView messageText,
      @NonNull org.garsator.esign.view.MediumBoldTextView titleText) {
    super(component, root, localFieldCount);
    this.btnCancel = cancelButton;
    this.confirmButton = confirmButton;
    this.doNotShowAgainCheckBox = doNotShowAgainCheckBox;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
