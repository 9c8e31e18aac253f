/*
 * Exposes the fragment container of the organisation list screen and static factories that inflate
 * R.layout.activity_org_all_list or bind an existing tree. Each short form forwards, with a null
 * component, to an overload that calls inflateInternal or bind and casts the result to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgAllListBinding extends ViewDataBinding{

  /**
   * The container comes from the subclass's binding array and is final from then on.
   */
  public ActivityOrgAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public final FrameLayout fragmentContainer;

  /**
   * With attachToRoot true, the inflated tree is added to root as well as sized by it.
   */
  public static ActivityOrgAllListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  public static ActivityOrgAllListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * view must be the root of an activity_org_all_list tree.
   */
  public static ActivityOrgAllListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgAllListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityOrgAllListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_all_list, root, attachToRoot, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgAllListBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityOrgAllListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_all_list, null, false, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgAllListBinding bind(View view,
      Object component) {
    return (ActivityOrgAllListBinding) bind(component, view, R.layout.activity_org_all_list);
  }
}
