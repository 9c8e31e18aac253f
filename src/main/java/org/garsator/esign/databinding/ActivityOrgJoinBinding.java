/*
 * Declares the binding type for activity_org_join, holding five TextViews, an EditText, a
 * MediumBoldTextView and an OrgJoinViewModel slot, with static factories that inflate the layout
 * or bind an existing view. The constructor stores views handed in by a subclass, which also
 * implements setViewmodel. Every factory without a component argument forwards to its counterpart
 * with a null component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;
import org.garsator.esign.viewmodel.org.OrgJoinViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrgJoinBinding extends ViewDataBinding {
  public final TextView firstLabelView;

  public final TextView secondLabelView;

  public final EditText inputField;

  public final TextView thirdLabelView;

  public final TextView fourthLabelView;

  public final TextView fifthLabelView;

  public final MediumBoldTextView headerView;

  /**
   * Set by the subclass's setViewmodel and read through getViewmodel; it is public and not final.
   */
  public OrgJoinViewModel viewmodel;

  /**
   * Each view parameter is stored in the field of the same name, and _localFieldCount is passed to
   * the superclass unchanged.
   */
  public ActivityOrgJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabelView, TextView secondLabelView, EditText inputField, TextView thirdLabelView, TextView fourthLabelView, TextView fifthLabelView, MediumBoldTextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabelView = firstLabelView;
    this.secondLabelView = secondLabelView;
    this.inputField = inputField;
    this.thirdLabelView = thirdLabelView;
    this.fourthLabelView = fourthLabelView;
    this.fifthLabelView = fifthLabelView;
    this.headerView = headerView;
  }

  /**
   * The subclass decides whether a new view model also schedules a rebind.
   */
  public abstract void setViewmodel(OrgJoinViewModel Viewmodel);

  public OrgJoinViewModel getViewmodel() {
    return viewmodel;
  }

  /**
   * Drops the getDefaultComponent result and forwards with a null component.
   */
  public static ActivityOrgJoinBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static ActivityOrgJoinBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // Inflates R.layout.activity_org_join, attaching it to viewGroup when attachToParent is true,
    // and casts the result.
    return (ActivityOrgJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_join, viewGroup, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  public static ActivityOrgJoinBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOrgJoinBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityOrgJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_join, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_org_join.
   */
  public static ActivityOrgJoinBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOrgJoinBinding bind(View view, Object component) {
    return (ActivityOrgJoinBinding)ViewDataBinding.bind(component, view, R.layout.activity_org_join);
  }
}
