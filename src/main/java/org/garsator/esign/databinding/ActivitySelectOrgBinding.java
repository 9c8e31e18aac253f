/*
 * Holds the list RecyclerView and the view-all TextView of activity_select_org, created either by
 * inflating that layout or by binding an existing tree. Every factory overload passes
 * R.layout.activity_select_org to ViewDataBinding and casts the result to this type. A subclass
 * supplies both views through the constructor, and neither can be reassigned afterwards.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectOrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final RecyclerView listView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the two
   * views. Their types differ, so an argument swap is caught at compile time.
   */
  public ActivitySelectOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewAll, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.listView = listView;
  }

  /**
   * Delegates with a null component. The tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal is what makes the cast to this type valid.
    return (ActivitySelectOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_org, root, attachToRoot, component);
  }

  /**
   * Goes through inflate(inflater, null), which means no parent and no attachment, so the caller
   * must place the returned root.
   */
  @NonNull
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, and forwards only the component.
    return (ActivitySelectOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_org, null, false, component);
  }

  /**
   * Wraps an already inflated tree, using a null component.
   */
  public static ActivitySelectOrgBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_select_org tree, because bind receives that layout
    // id.
    return (ActivitySelectOrgBinding)bind(component, view, R.layout.activity_select_org);
  }
}
