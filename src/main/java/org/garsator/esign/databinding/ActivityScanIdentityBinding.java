/*
 * Holds final references to the next button, fragment container and segment tab layout of
 * activity_scan_identity, and builds itself by inflating that layout or by binding an existing
 * tree. Every factory overload passes R.layout.activity_scan_identity to ViewDataBinding and casts
 * the result to this type, and the concrete views arrive from a subclass through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanIdentityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Stores the three views after passing the component, root and observed-field count to
   * ViewDataBinding. Each parameter has a distinct type, so a misplaced argument fails to compile.
   */
  public ActivityScanIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, FrameLayout fragmentContainer, SegmentTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * Delegates to the four-argument overload with a null component. Whether the inflated tree is
   * added to root depends on attachToRoot.
   */
  @NonNull
  public static ActivityScanIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this class's layout id, which is what makes the cast to this type
    // hold.
    return (ActivityScanIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_identity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false by way of inflate(inflater, null), so the
   * caller must attach the returned root view.
   */
  @NonNull
  public static ActivityScanIdentityBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScanIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent with no attachment. Only the component varies.
    return (ActivityScanIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_identity, null, false, component);
  }

  /**
   * Binds to a tree that already exists instead of inflating, using a null component.
   */
  public static ActivityScanIdentityBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScanIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_scan_identity tree, because that layout id is what
    // ViewDataBinding.bind receives.
    return (ActivityScanIdentityBinding)bind(component, view, R.layout.activity_scan_identity);
  }
}
