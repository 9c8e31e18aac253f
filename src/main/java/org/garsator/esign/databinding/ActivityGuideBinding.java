/*
 * Exposes the guide layout's Banner and skip TextView, plus static factories that inflate
 * activity_guide or bind an existing view, each result cast to this type. Component-less factories
 * fetch the default component, drop it and delegate with null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {

  public final Banner banner;

  public final TextView skip;

  /**
   * The skipButton parameter is stored in the field named skip.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.skip = skipButton;
  }

  /**
   * Without a component, DataBindingUtil.getDefaultComponent() is called first and the null-component overload does the
   * inflation.
   */
  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and a false attach flag, so the returned root is detached.
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false
        , component);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
  	// Root and attach flag pass through unchanged; only the component becomes null.
  	return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot
        , component);
  }

  /**
   * Binds a view already inflated from activity_guide instead of inflating a new one.
   */
  public static ActivityGuideBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
  	return bind(view, null);
  }
  @Deprecated
  public static ActivityGuideBinding bind(View view, Object component) {
    // Uses the static ViewDataBinding.bind with the layout id, so the binding is built for
    // activity_guide's views.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
