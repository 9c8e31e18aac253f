/*
 * Holds final references to ten views of the activity_scan_confirm layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_scan_confirm, and casts the result to this type. A subclass supplies the
 * concrete views through the constructor, and they cannot change once it returns.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final LinearLayout certView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final RecyclerView rvCert;

  @NonNull
  public final FrameLayout statusPage;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view.
   * Callers must pass the views in exactly this parameter order: four parameters are TextView and
   * three are LinearLayout, so swapping two of the same type would still compile but would point a
   * field at the wrong widget.
   */
  public ActivityScanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnStatus, LinearLayout btnSwitch, LinearLayout certView,
      ImageView ivStatus, TextView platformName, RecyclerView rvCert, FrameLayout statusPage,
      LinearLayout statusView, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnStatus = btnStatus;
    this.btnSwitch = btnSwitch;
    this.certView = certView;
    this.ivStatus = ivStatus;
    this.platformName = platformName;
    this.rvCert = rvCert;
    this.statusPage = statusPage;
    this.statusView = statusView;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal being given this class's own layout id, so the binding it
    // returns is of this type.
    return (ActivityScanConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_confirm, root, attachToRoot, component);
  }

  /**
   * Chains to inflate(inflater, null), which passes a null root and attachToRoot false. The
   * returned root view is therefore not attached to any parent, and the caller has to place it,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScanConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_confirm, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one, and delegates with a null
   * component.
   */
  public static ActivityScanConfirmBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScanConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind, so view is expected to be the root of an
    // activity_scan_confirm tree.
    return (ActivityScanConfirmBinding)bind(component, view, R.layout.activity_scan_confirm);
  }
}
