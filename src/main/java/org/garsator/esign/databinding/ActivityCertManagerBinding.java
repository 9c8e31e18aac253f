/*
 * Exposes three views of the cert-manager layout (a notice container, a tab strip and a fragment
 * container) as final fields set once by the constructor. Static factories inflate
 * R.layout.activity_cert_manager or bind to a view already inflated from it. Each delegates to a
 * base class helper that creates the concrete subclass and casts its result to this type. The
 * layout has no binding variables, so no setter or getter appears.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertManagerBinding extends ViewDataBinding {
  public final LinearLayout certIdentityNotice;

  public final FrameLayout fragmentContainer;

  public final SegmentTabLayout tab;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ActivityCertManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certIdentityNotice, FrameLayout fragmentContainer, SegmentTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certIdentityNotice = certIdentityNotice;
    this.fragmentContainer = fragmentContainer;
    this.tab = tab;
  }

  public static ActivityCertManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCertManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertManagerBinding)inflateInternal(inflater, R.layout.activity_cert_manager, root, attachToRoot, component);
  }

  public static ActivityCertManagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCertManagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCertManagerBinding)inflateInternal(inflater, R.layout.activity_cert_manager, null, false, component);
  }

  public static ActivityCertManagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts whatever the base bind returns, so the view must come from the cert-manager layout for
   * the cast to hold.
   */
  @Deprecated
  public static ActivityCertManagerBinding bind(View view, Object component) {
    return (ActivityCertManagerBinding)bind(component, view, R.layout.activity_cert_manager);
  }
}
