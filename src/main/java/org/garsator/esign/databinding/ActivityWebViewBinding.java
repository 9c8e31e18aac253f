/*
 * Declares the typed view fields for the activity_web_view layout (a confirm text, a progress bar
 * and a WebView) and the static entry points that create a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind; each casts the returned binding to this type. The concrete subclass fills
 * the fields through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null second argument this call resolves to the two-argument overload that takes an
    // Object component, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view is expected to be the root of activity_web_view, since that layout id is passed to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_view);
  }

  /**
   * localFieldCount goes to the superclass as the number of observed fields; the shown subclass
   * passes 0, and the three views are stored unchanged in the public final fields.
   */
  public ActivityWebViewBinding(@Nullable Object component, @NonNull View root, int localFieldCount,
      @NonNull android.widget.TextView confirm, @NonNull android.widget.ProgressBar progressBar,
      @NonNull android.webkit.WebView webView) {
    super(component, root, localFieldCount);
    this.confirm = confirm;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
