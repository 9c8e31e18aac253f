/*
 * Holds final references to the camera preview, viewfinder overlay, result image, scan container,
 * switch hint and GXTitleBar of activity_scan_qr_code. Its static factories inflate that layout or
 * bind an existing tree, and all of them end in ViewDataBinding with
 * R.layout.activity_scan_qr_code and cast the result to this type. A subclass passes in the
 * concrete views, and they are fixed for the life of the binding.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.king.view.viewfinderview.ViewfinderView;

import org.garsator.esign.R;
import org.garsator.esign.view.GXTitleBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final TextView scanSwitchHint;

  @NonNull
  public final GXTitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Stores the six views after handing the component, root and observed-field count to
   * ViewDataBinding. ImageView, PreviewView, FrameLayout, TextView, GXTitleBar and ViewfinderView
   * appear in this fixed order, and a subclass must follow it.
   */
  public ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, PreviewView previewView, FrameLayout scanContainer,
      TextView scanSwitchHint, GXTitleBar titleBar, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.previewView = previewView;
    this.scanContainer = scanContainer;
    this.scanSwitchHint = scanSwitchHint;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Passes a null component on to the four-argument overload. Attaching to root happens only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal determines the binding class returned, which is what
    // this cast relies on.
    return (ActivityScanQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  /**
   * Goes through inflate(inflater, null), which uses no parent and no attachment, so the caller
   * must place the returned root.
   */
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, and forwards only the component.
    return (ActivityScanQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, with a null component.
   */
  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here means view should be the root of an activity_scan_qr_code tree.
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
