/*
 * Holds the fragment container and segment tab layout of activity_seal_manager, and builds itself
 * either by inflating that layout or by binding a tree that already exists. Every factory overload
 * passes R.layout.activity_seal_manager to ViewDataBinding and casts the result to this type. The
 * two views come from a subclass through the constructor and stay fixed afterwards.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySealManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores both
   * views. Their types differ, so swapping the arguments would not compile.
   */
  public ActivitySealManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the four-argument overload with a null component. Whether the result is added to root
   * follows attachToRoot.
   */
  @NonNull
  public static ActivitySealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast depends on inflateInternal being given this class's layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySealManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_seal_manager, root, attachToRoot, component);
  }

  /**
   * Chains to inflate(inflater, null), which inflates with no parent and does not attach, so the
   * caller adds the root view itself.
   */
  @NonNull
  public static ActivitySealManagerBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false. Only the component is forwarded.
    return (ActivitySealManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_seal_manager, null, false, component);
  }

  /**
   * Binds an already inflated tree with a null component.
   */
  public static ActivitySealManagerBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySealManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_seal_manager tree, because that layout id is what
    // bind receives.
    return (ActivitySealManagerBinding)bind(component, view, R.layout.activity_seal_manager);
  }
}
