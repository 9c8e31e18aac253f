/*
 * Declares the typed handle for the activity_retrieve_face_verify layout. It exposes a start
 * button, a tips text and a title text found at inflation, and holds no data variables. inflate
 * and bind pass the layout id to the ViewDataBinding base and cast the object it returns. The
 * overloads without a component forward null as the component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetrieveFaceVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * All three view arguments are TextViews, so the compiler cannot catch a swap: callers pass
   * start, tips, title in that order. The Impl passes 0 for _localFieldCount, since nothing
   * observable is bound.
   */
  public ActivityRetrieveFaceVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startButton, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityRetrieveFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so adding the root view is up to the
    // caller.
    return (ActivityRetrieveFaceVerifyBinding) inflateInternal(inflater, R.layout.activity_retrieve_face_verify, null, false, component);
  }

  @NonNull
  public static ActivityRetrieveFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRetrieveFaceVerifyBinding) inflateInternal(inflater, R.layout.activity_retrieve_face_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveFaceVerifyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityRetrieveFaceVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRetrieveFaceVerifyBinding)bind(component, view, R.layout.activity_retrieve_face_verify);
  }
}
