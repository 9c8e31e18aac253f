package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.login.BindPhoneViewModel;

import w1.g_2;
import w1.p_2;

/**
 * Abstract binding for activity_bind_phone. It carries a BindPhoneViewModel variable that the
 * subclass reads when rebinding.
 */
public abstract class ActivityBindPhoneBinding extends p_2 {

  /**
   * Null until setViewmodel is called. Both the binding pass and the watcher treat null as nothing
   * to read or write.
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
   * Implementations store the model and request a rebind. The subclass here also sets dirty bit
   * 0x2 and notifies property 5.
   */
  public abstract void setViewmodel(BindPhoneViewModel viewmodel);

  public BindPhoneViewModel getViewmodel() {
    return viewmodel;
  }

  public static ActivityBindPhoneBinding bind(View view) {
    g_2.d();
    return bind(view, null);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    g_2.d();
    return inflate(_inflater, _root, _attachToRoot, null);
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(View view, Object component) {
    return (ActivityBindPhoneBinding)p_2.bind(component, view, R.layout.activity_bind_phone);
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot, Object component) {
    return (ActivityBindPhoneBinding)p_2.inflateInternal(_inflater, R.layout.activity_bind_phone, _root, _attachToRoot, component);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    g_2.d();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityBindPhoneBinding)p_2.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }
}
