/*
 * Holds final references to five LinearLayouts, two TextViews and a RecyclerView of
 * activity_setting, along with a SettingViewModel field, and builds itself by inflating that
 * layout or by binding an existing tree. Every factory overload passes R.layout.activity_setting
 * to ViewDataBinding and casts the result to this type. The views come from a subclass through the
 * constructor. The view model does not: it is set through the abstract setViewmodel and read back
 * through getViewmodel.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.SettingViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it starts as null. It is public and not final, so code outside
   * this class can assign it too.
   */
  public SettingViewModel viewmodel;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  /**
   * Stores the eight views after passing the component, root and observed-field count to
   * ViewDataBinding. Five parameters are LinearLayout and two are TextView, so the argument order
   * must match this list exactly, or a field silently refers to the wrong view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textFirst,
      LinearLayout layoutThird, RecyclerView settingList, TextView textSecond,
      LinearLayout layoutFourth, LinearLayout layoutFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.layoutThird = layoutThird;
    this.settingList = settingList;
    this.textSecond = textSecond;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
  }

  /**
   * Delegates to the four-argument overload with a null component. Whether the tree is attached to
   * root follows attachToRoot.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Chains to inflate(inflater, null), which inflates with no parent and does not attach, so the
   * caller must add the returned root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, using a null component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_setting tree, because bind receives that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  /**
   * Abstract here, so what happens when the view model changes depends entirely on the subclass.
   * null is an accepted argument.
   */
  public abstract void setViewmodel(@Nullable SettingViewModel viewModel);

  /**
   * Returns whatever viewmodel currently holds, which is null until something assigns it.
   */
  @Nullable
  public SettingViewModel getViewmodel() {
    return viewmodel;
  }
}
