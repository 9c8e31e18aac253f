/*
 * Holds direct references to the title text, the description text and the verification-code input
 * of the modify-password screen. It offers static factories that inflate
 * R.layout.activity_modify_password or attach to an existing view tree. Each short factory
 * forwards, with a null component, to an overload that calls ViewDataBinding.inflateInternal or
 * bind with the layout id and casts the result to this type. The concrete subclass fills the view
 * fields through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.verificationInputView.VerificationCodeInputView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding{

  /**
   * Receives the views the subclass already looked up; the three fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeText, VerificationCodeInputView passwordInput, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeText = describeText;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
  }

  public final TextView describeText;

  public final VerificationCodeInputView passwordInput;

  public final TextView titleText;

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects view to be the root of an inflated activity_modify_password tree.
   */
  public static ActivityModifyPasswordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPasswordBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPasswordBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPasswordBinding bind(View view,
      Object component) {
    return (ActivityModifyPasswordBinding) bind(component, view, R.layout.activity_modify_password);
  }
}
