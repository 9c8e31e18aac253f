/*
 * Exposes the tab strip and fragment container of the cert-detail layout as final fields and
 * builds instances through static factories. The inflate overloads create the view tree from
 * R.layout.activity_cert_detail, while bind wraps a tree already inflated from it. Both go through
 * the base class and cast its result to this type. No binding variables are declared, so the two
 * view fields are all a caller gets.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertDetailBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final SegmentTabLayout tab;

  public ActivityCertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SegmentTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tab = tab;
  }

  public static ActivityCertDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCertDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertDetailBinding)inflateInternal(inflater, R.layout.activity_cert_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so layout parameters on the layout's root element are not
   * applied until a caller adds the view to a parent.
   */
  public static ActivityCertDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCertDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCertDetailBinding)inflateInternal(inflater, R.layout.activity_cert_detail, null, false, component);
  }

  public static ActivityCertDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCertDetailBinding bind(View view, Object component) {
    return (ActivityCertDetailBinding)bind(component, view, R.layout.activity_cert_detail);
  }
}
