/*
 * Holds final references to five views of the fragment_org_cert layout: a TextView, two
 * LinearLayouts, a FrameLayout and a MediumBoldTextView. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_org_cert. The
 * concrete binding returned has already passed its views to the constructor here, so callers reach
 * the views through these fields and never look them up by id.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrgCertBinding extends ViewDataBinding {
  public final TextView btnBuy;

  public final LinearLayout buyView;

  public final FrameLayout flFragmentContainer;

  public final LinearLayout switchOrg;

  public final MediumBoldTextView tvOrgName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already cast by the subclass and are stored as given.
   */
  public FragmentOrgCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, LinearLayout buyView, FrameLayout flFragmentContainer,
      LinearLayout switchOrg, MediumBoldTextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.buyView = buyView;
    this.flFragmentContainer = flFragmentContainer;
    this.switchOrg = switchOrg;
    this.tvOrgName = tvOrgName;
  }

  public static FragmentOrgCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating, and the component passed on is always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOrgCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view to a parent itself.
    return (FragmentOrgCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_cert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentOrgCertBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOrgCertBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentOrgCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_cert, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_org_cert layout.
   */
  public static FragmentOrgCertBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrgCertBinding bind(View view, Object component) {
    // The layout id selects which binding class the library builds for the view, and the result is
    // cast to this type.
    return (FragmentOrgCertBinding)bind(component, view, R.layout.fragment_org_cert);
  }
}
