/*
 * Gives typed access to the layout_keyboard layout's first button text view and its root linear
 * layout. Static factories either bind an existing view or inflate the layout; each public one
 * fetches the default component, then calls a deprecated overload with a null component that
 * passes this layout's id to ViewDataBinding and casts the result. Unlike the other layouts, the
 * root layout is a field of this base class, set by the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutKeyboardBinding extends ViewDataBinding {

  public final AppCompatTextView buttonOne;

  public final LinearLayout rootLayout;

  /**
   * Stores both views the subclass passes; fieldCount is forwarded to ViewDataBinding as is.
   */
  public LayoutKeyboardBinding(Object component, View view, int fieldCount,
      AppCompatTextView buttonOne, LinearLayout rootLayout) {
    super(component, view, fieldCount);
    this.buttonOne = buttonOne;
    this.rootLayout = rootLayout;
  }

  public static LayoutKeyboardBinding bind(View v) {
    DataBindingUtil.getDefaultComponent();
    return bind(v, null);
  }

  @Deprecated
  public static LayoutKeyboardBinding bind(View v, Object component) {
    // Builds the binding for v using this layout's id, then casts it to this type.
    return (LayoutKeyboardBinding)bind(component, v, R.layout.layout_keyboard);
  }

  public static LayoutKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view joins root; a non-null root also supplies its
    // layout parameters.
    return (LayoutKeyboardBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.layout_keyboard, root, attachToRoot, component);
  }

  public static LayoutKeyboardBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the component overload, so no parent is used.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutKeyboardBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent and not attached, so the view takes no layout parameters from a
    // parent.
    return (LayoutKeyboardBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.layout_keyboard, null, false, component);
  }
}
