/*
 * Gives typed access to the cert-password layout's set button, its modify, forget and finger rows
 * and a CustomSwitch, together with the CertPasswordViewModel variable. Static inflate overloads
 * create the view tree from R.layout.activity_cert_password, and bind overloads wrap one already
 * inflated. All of them route through the base class, which builds the concrete subclass and
 * returns it cast to this type. The view model is written only by the subclass's setViewmodel and
 * read back through getViewmodel.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.CustomSwitch;
import org.garsator.esign.viewmodel.cert.CertPasswordViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertPasswordBinding extends ViewDataBinding {
  public final TextView btnSet;

  public final LinearLayout finger;

  public final LinearLayout forget;

  public final LinearLayout modify;

  public final CustomSwitch switchBtn;

  /**
   * Holds the last model passed to setViewmodel, or null before any call.
   */
  public CertPasswordViewModel mViewmodel;

  /**
   * Each view argument is stored once in its final field; the subclass picks the array slot that
   * feeds each parameter.
   */
  public ActivityCertPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSet, LinearLayout finger, LinearLayout forget, LinearLayout modify,
      CustomSwitch switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.finger = finger;
    this.forget = forget;
    this.modify = modify;
    this.switchBtn = switchBtn;
  }

  public abstract void setViewmodel(CertPasswordViewModel viewmodel);

  public CertPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityCertPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCertPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertPasswordBinding)inflateInternal(inflater, R.layout.activity_cert_password, root, attachToRoot, component);
  }

  public static ActivityCertPasswordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Uses no parent, so the returned view is detached and attachToRoot is fixed at false.
   */
  @Deprecated
  public static ActivityCertPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCertPasswordBinding)inflateInternal(inflater, R.layout.activity_cert_password, null, false, component);
  }

  public static ActivityCertPasswordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCertPasswordBinding bind(View view, Object component) {
    return (ActivityCertPasswordBinding)bind(component, view, R.layout.activity_cert_password);
  }
}
