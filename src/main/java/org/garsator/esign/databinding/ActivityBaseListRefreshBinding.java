/*
 * Declares the view holder for the activity_base_list_refresh layout: six final references to its
 * views, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
 * The subclass then fills the fields through this constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;
import org.garsator.esign.view.GXSmartRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseListRefreshBinding extends ViewDataBinding {

  public final TextView bottomTips;

  public final TextView btnBottom;

  public final TextView btnBottom2;

  public final RecyclerView listView;

  public final GXSmartRefreshLayout refreshView;

  public final SegmentTabLayout tabLayout;

  /**
   * Stores the views in the order given, so the subclass must pass its mapped views in exactly
   * this parameter order; the fields are final and are set only here.
   */
  public ActivityBaseListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTips, TextView btnBottom, TextView btnBottom2, RecyclerView listView,
      GXSmartRefreshLayout refreshView, SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTips = bottomTips;
    this.btnBottom = btnBottom;
    this.btnBottom2 = btnBottom2;
    this.listView = listView;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
  }

  /**
   * The factories without a component call DataBindingUtil.getDefaultComponent() first, then delegate to the deprecated overload
   * with a null component.
   */
  public static ActivityBaseListRefreshBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under _root; the view is also added to _root only when _attachToRoot is true.
   */
  public static ActivityBaseListRefreshBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(_inflater, _root, _attachToRoot, null);
  }

  /**
   * The caller supplies the component. The cast expects ViewDataBinding.bind to return the binding made for
   * R.layout.activity_base_list_refresh.
   */
  @Deprecated
  public static ActivityBaseListRefreshBinding bind(View view, Object component) {
    return (ActivityBaseListRefreshBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_list_refresh);
  }

  /**
   * Same inflation with an explicit component; the cast throws if the layout id yields a binding
   * of another type.
   */
  @Deprecated
  public static ActivityBaseListRefreshBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot, Object component) {
    return (ActivityBaseListRefreshBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_base_list_refresh, _root, _attachToRoot, component);
  }

  /**
   * Convenience form with no parent, delegating to the two-argument overload below.
   */
  public static ActivityBaseListRefreshBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBaseListRefreshBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout's root is returned unattached to any
    // view group.
    return (ActivityBaseListRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list_refresh, null, false, component);
  }
}
