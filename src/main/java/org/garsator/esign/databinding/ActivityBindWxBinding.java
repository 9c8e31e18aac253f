/*
 * Declares the view holder for the activity_bind_wx layout: a clearable phone input, a code input,
 * two text buttons and a BindWxViewModel variable. The concrete subclass fills the views through
 * the constructor and implements setViewmodel. The static factories inflate or bind the layout and
 * cast the result to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.login.BindWxViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindWxBinding extends ViewDataBinding {

  public final ClearEditText phoneInput;

  public final TextView sumit;

  public final TextView tvSend;

  public final EditText verifyCodeInput;

  /**
   * Parameter names differ from the fields: submitButton is stored as sumit and sendCodeButton as
   * tvSend.
   */
  public ActivityBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText phoneInput, TextView submitButton, TextView sendCodeButton,
      EditText verifyCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.sumit = submitButton;
    this.tvSend = sendCodeButton;
    this.verifyCodeInput = verifyCodeInput;
  }

  public BindWxViewModel getViewmodel() {
    return viewmodel;
  }

  /**
   * Set by the subclass's setViewmodel and read by getViewmodel and the subclass's text watchers;
   * null until a model is set.
   */
  public BindWxViewModel viewmodel;

  /**
   * The subclass stores the model and flags a rebind, so both inputs read their fields again.
   */
  public abstract void setViewmodel(BindWxViewModel viewmodel);

  /**
   * The factories without a component call DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static ActivityBindWxBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Attaches the inflated view to _root only when _attachToRoot is true.
   */
  public static ActivityBindWxBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(_inflater, _root, _attachToRoot, null);
  }

  /**
   * Explicit-component form; the cast throws if the layout id yields another binding type.
   */
  @Deprecated
  public static ActivityBindWxBinding bind(View view, Object component) {
    return (ActivityBindWxBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_wx);
  }

  @Deprecated
  public static ActivityBindWxBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot, Object component) {
    return (ActivityBindWxBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_bind_wx, _root, _attachToRoot, component);
  }

  /**
   * Parentless form via the two-argument inflate below.
   */
  public static ActivityBindWxBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBindWxBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root comes back unattached because the parent is null and attachToRoot is false.
    return (ActivityBindWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_wx, null, false, component);
  }
}
