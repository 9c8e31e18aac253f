/*
 * Exposes the left and right tab text views of the layout_top_tab_bar layout, with static
 * factories that bind an already inflated view or inflate the layout. Each public factory fetches
 * the default component, then delegates to a deprecated overload with a null component, which
 * passes this layout's id to ViewDataBinding and casts the result; the subclass supplies the two
 * views through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutTopTabBarBinding extends ViewDataBinding {

  public final TextView leftTabView;

  public final TextView rightTabView;

  /**
   * Stores the two tab views from the subclass; fieldCount goes straight to ViewDataBinding.
   */
  public LayoutTopTabBarBinding(Object component, View view, int fieldCount,
      TextView leftTabView, TextView rightTabView) {
    super(component, view, fieldCount);
    this.leftTabView = leftTabView;
    this.rightTabView = rightTabView;
  }

  public static LayoutTopTabBarBinding bind(View v) {
    DataBindingUtil.getDefaultComponent();
    return bind(v, null);
  }

  @Deprecated
  public static LayoutTopTabBarBinding bind(View v, Object component) {
    // This layout's id makes the binding built for v this type before the cast.
    return (LayoutTopTabBarBinding)bind(component, v, R.layout.layout_top_tab_bar);
  }

  public static LayoutTopTabBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutTopTabBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root; a non-null root also supplies its layout
    // parameters.
    return (LayoutTopTabBarBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.layout_top_tab_bar, root, attachToRoot, component);
  }

  public static LayoutTopTabBarBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument picks the component overload, so inflation has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutTopTabBarBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching: the view comes back detached, without parent-derived layout
    // parameters.
    return (LayoutTopTabBarBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.layout_top_tab_bar, null, false, component);
  }
}
