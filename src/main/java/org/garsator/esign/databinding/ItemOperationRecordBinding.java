/*
 * Holds the four text views of the item_operation_record layout and offers static bind and inflate
 * factories. Each public factory fetches the default component and then routes through a
 * deprecated overload with a null component, which passes this layout's id to ViewDataBinding and
 * casts the result; the concrete subclass supplies the four views when it calls the constructor,
 * so their order in that call decides which field gets which view.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemOperationRecordBinding extends ViewDataBinding {

  public final TextView nameView;

  public final TextView operationView;

  public final TextView timeView;

  public final TextView userView;

  /**
   * Parameters arrive as name, operation, time, user and are stored under the same names.
   */
  public ItemOperationRecordBinding(Object component, View view, int fieldCount,
      TextView nameView, TextView operationView, TextView timeView, TextView userView) {
    super(component, view, fieldCount);
    this.nameView = nameView;
    this.operationView = operationView;
    this.timeView = timeView;
    this.userView = userView;
  }

  public static ItemOperationRecordBinding bind(View v) {
    DataBindingUtil.getDefaultComponent();
    return bind(v, null);
  }

  @Deprecated
  public static ItemOperationRecordBinding bind(View v, Object component) {
    // Passing this layout's id makes the binding built for v this type before the cast.
    return (ItemOperationRecordBinding)bind(component, v, R.layout.item_operation_record);
  }

  public static ItemOperationRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemOperationRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A true attachToRoot adds the inflated view to root; a non-null root also supplies its layout
    // parameters.
    return (ItemOperationRecordBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_operation_record, root, attachToRoot, component);
  }

  public static ItemOperationRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null value resolves to the component overload, inflating without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemOperationRecordBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached: no parent is given and attachToRoot is false, so no parent-derived layout
    // parameters are applied.
    return (ItemOperationRecordBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_operation_record, null, false, component);
  }
}
