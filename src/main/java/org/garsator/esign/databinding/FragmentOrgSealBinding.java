/*
 * Holds final references to six views of the fragment_org_seal layout: two TextViews, a
 * FrameLayout, a LinearLayout, a CardView and a MediumBoldTextView. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_org_seal. The concrete binding that comes back has already stored its views
 * through the constructor below, so callers use these fields instead of findViewById.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrgSealBinding extends ViewDataBinding {
  public final TextView btnMake;

  public final FrameLayout flFragmentContainer;

  public final LinearLayout switchOrg;

  public final TextView tipsMsg;

  public final CardView tipsView;

  public final MediumBoldTextView tvOrgName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it must watch. The
   * six views are stored exactly as the subclass cast them.
   */
  public FragmentOrgSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMake, FrameLayout flFragmentContainer, LinearLayout switchOrg,
      TextView tipsMsg, CardView tipsView, MediumBoldTextView tvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMake = btnMake;
    this.flFragmentContainer = flFragmentContainer;
    this.switchOrg = switchOrg;
    this.tipsMsg = tipsMsg;
    this.tipsView = tipsView;
    this.tvOrgName = tvOrgName;
  }

  public static FragmentOrgSealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs first, and the component handed on is always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOrgSealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller is responsible
    // for adding the returned view to a parent.
    return (FragmentOrgSealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_seal, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root neither receives container layout params nor gets
   * attached.
   */
  public static FragmentOrgSealBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOrgSealBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null and attachToRoot false here, whatever the caller intends.
    return (FragmentOrgSealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_org_seal, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_org_seal layout.
   */
  public static FragmentOrgSealBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrgSealBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for the view before the result
    // is cast.
    return (FragmentOrgSealBinding)bind(component, view, R.layout.fragment_org_seal);
  }
}
