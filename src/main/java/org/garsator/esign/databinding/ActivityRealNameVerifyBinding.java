/*
 * Declares the typed handle for the activity_real_name_verify layout: a next button and a region
 * name text found at inflation, plus one nullable view model variable. inflate and bind pass the
 * layout id to the ViewDataBinding base and cast the result. setViewmodel is left to the subclass,
 * which also marks dirty bits and requests a rebind, while getViewmodel only returns the stored
 * reference.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.auth.RealNameVerifyViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealNameVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView regionNameText;

  @Nullable
  public RealNameVerifyViewModel viewmodel;

  /**
   * Both view arguments are TextViews, so the compiler cannot catch a swap: the next button must
   * come first and the region text second.
   */
  public ActivityRealNameVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nextButton, TextView regionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.regionNameText = regionNameText;
  }

  public abstract void setViewmodel(@Nullable RealNameVerifyViewModel viewmodel);

  @Nullable
  public RealNameVerifyViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRealNameVerifyBinding) inflateInternal(inflater, R.layout.activity_real_name_verify, null, false, component);
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null fills the component parameter of the four-argument overload, and root and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRealNameVerifyBinding) inflateInternal(inflater, R.layout.activity_real_name_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameVerifyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealNameVerifyBinding)bind(component, view, R.layout.activity_real_name_verify);
  }
}
