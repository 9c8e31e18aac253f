/*
 * Exposes the confirm and get-code text views of the modify-phone screen plus the
 * ModifyPhoneViewModel the layout reads. It offers static factories for
 * R.layout.activity_modify_phone. setViewmodel is left to the subclass, which must store the value
 * in mViewmodel so getViewmodel returns it. The short factories pass a null component to casting
 * overloads that call inflateInternal or bind.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.ModifyPhoneViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding{

  /**
   * Filled by the subclass's setViewmodel; assigning it directly sets no dirty bit, so the views
   * refresh only when some later change triggers a pass.
   */
  public ModifyPhoneViewModel mViewmodel;

  /**
   * Parameter order is confirm, then get-code; the subclass passes them in that order from its
   * binding array.
   */
  public ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView getCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirmButton;
    this.getCode = getCodeButton;
  }

  public abstract void setViewmodel(ModifyPhoneViewModel viewmodel);

  public ModifyPhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  public final TextView confirm;

  public final TextView getCode;

  public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects view to be the root of an activity_modify_phone tree.
   */
  public static ActivityModifyPhoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPhoneBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPhoneBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityModifyPhoneBinding bind(View view,
      Object component) {
    return (ActivityModifyPhoneBinding) bind(component, view, R.layout.activity_modify_phone);
  }
}
