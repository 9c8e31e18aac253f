/*
 * Declares the view holder for the activity_bind_phone layout: a next-button text, a clearable
 * phone input and a BindPhoneViewModel variable. The subclass implements setViewmodel to store the
 * model and schedule a rebind. The static factories inflate or bind the layout and cast the result
 * to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.login.BindPhoneViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as is, so it is null until a
   * model is set.
   */
  public BindPhoneViewModel viewmodel;

  public final TextView nextButton;

  public final ClearEditText phoneInput;

  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton, ClearEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
  }

  /**
   * The subclass stores the model in viewmodel and marks the binding dirty, so the phone text is
   * read again on the next pass.
   */
  public abstract void setViewmodel(BindPhoneViewModel viewmodel);

  public BindPhoneViewModel getViewmodel() {
    return viewmodel;
  }

  public static ActivityBindPhoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into _root and attaches the result only if _attachToRoot is true.
   */
  public static ActivityBindPhoneBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(_inflater, _root, _attachToRoot, null);
  }

  /**
   * Explicit-component form; the cast throws if the layout id yields another binding type.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(View view, Object component) {
    return (ActivityBindPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_phone);
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot, Object component) {
    return (ActivityBindPhoneBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_bind_phone, _root, _attachToRoot, component);
  }

  /**
   * Inflates without a parent via the two-argument overload.
   */
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return (ActivityBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }
}
