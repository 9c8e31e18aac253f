/*
 * Declares the typed handle for the activity_real_name_file_verify layout. It holds four views
 * found at inflation, a commit text and three image views, plus two nullable variables, a view
 * model and a click handler, that a subclass pushes into the views. Callers get an instance
 * through inflate or bind, which pass the layout id to the ViewDataBinding base and cast the
 * object it returns. setVm and setClick then supply the data, and the getters return the last
 * value stored.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.auth.RealNameFileVerifyViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealNameFileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView handCardImage;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  @Nullable
  public RealNameFileVerifyViewModel.ProxyClick click;

  @Nullable
  public RealNameFileVerifyViewModel vm;

  /**
   * _localFieldCount tells the base how many observable slots the subclass will register, and the
   * Impl passes 3. The views are stored as given, so a subclass must pass them in commit, hand,
   * back, front order, because three share the ImageView type.
   */
  public ActivityRealNameFileVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, ImageView handCardImage, ImageView idCardBackImage,
      ImageView idCardFrontImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.handCardImage = handCardImage;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
  }

  /**
   * Abstract, so the subclass can also mark its dirty bits and request a rebind after it stores
   * the value.
   */
  public abstract void setClick(@Nullable RealNameFileVerifyViewModel.ProxyClick click);

  @Nullable
  public RealNameFileVerifyViewModel.ProxyClick getClick() {
    return click;
  }

  public abstract void setVm(@Nullable RealNameFileVerifyViewModel vm);

  @Nullable
  public RealNameFileVerifyViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityRealNameFileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments the null matches the Object component overload, so the layout is inflated
    // without a parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRealNameFileVerifyBinding) inflateInternal(inflater, R.layout.activity_real_name_file_verify, null, false, component);
  }

  @NonNull
  public static ActivityRealNameFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRealNameFileVerifyBinding) inflateInternal(inflater, R.layout.activity_real_name_file_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameFileVerifyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRealNameFileVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealNameFileVerifyBinding)bind(component, view, R.layout.activity_real_name_file_verify);
  }
}
