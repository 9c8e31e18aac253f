/*
 * Declares the typed handle for the activity_retrieve_file_verify layout: three image views for
 * the front, back and hand-held images, a send text and a commit text, plus a nullable view model
 * and click handler. inflate and bind pass the layout id to the ViewDataBinding base and cast the
 * result. setVm and setClick are abstract, so storing the values and refreshing the views is up to
 * a subclass. The getters only return the last stored value.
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
import org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetrieveFileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView commit;

  /**
   * Null until setClick runs. getClick returns whatever was last stored, including null.
   */
  @Nullable
  public RetrieveFileVerifyViewModel.ProxyClick click;

  /**
   * Works the same way as click: set through setVm and read back through getVm.
   */
  @Nullable
  public RetrieveFileVerifyViewModel vm;

  /**
   * Order is commit, front, back, hand, tvSend. The three ImageView and two TextView arguments
   * are interchangeable to the compiler, so callers must keep this order.
   */
  public ActivityRetrieveFileVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commit, ImageView frontImage, ImageView backImage,
      ImageView handImage, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.handImage = handImage;
    this.tvSend = tvSend;
  }

  public abstract void setClick(@Nullable RetrieveFileVerifyViewModel.ProxyClick click);

  @Nullable
  public RetrieveFileVerifyViewModel.ProxyClick getClick() {
    return click;
  }

  public abstract void setVm(@Nullable RetrieveFileVerifyViewModel vm);

  @Nullable
  public RetrieveFileVerifyViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityRetrieveFileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null matches the Object component overload, so the root is inflated without a parent and
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRetrieveFileVerifyBinding) inflateInternal(inflater, R.layout.activity_retrieve_file_verify, null, false, component);
  }

  @NonNull
  public static ActivityRetrieveFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with null for the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRetrieveFileVerifyBinding) inflateInternal(inflater, R.layout.activity_retrieve_file_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveFileVerifyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFileVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base looks up the binding for view by the layout id, and the cast then narrows it. This
    // holds only if the view was inflated from activity_retrieve_file_verify.
    return (ActivityRetrieveFileVerifyBinding)bind(component, view, R.layout.activity_retrieve_file_verify);
  }
}
