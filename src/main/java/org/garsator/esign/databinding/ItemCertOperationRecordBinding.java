/*
 * Gives typed access to the three text views of the item_cert_operation_record layout, through
 * static factories that either attach to an existing view (bind) or inflate the layout anew
 * (inflate). Each public factory fetches the default component and then delegates to a deprecated
 * overload with a null component, which passes this layout's id to ViewDataBinding; the concrete
 * subclass fills the view fields through the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemCertOperationRecordBinding extends ViewDataBinding {

  public final TextView nameView;

  public final TextView operationView;

  public final TextView timeView;

  /**
   * Stores the view references the subclass passes in; fieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemCertOperationRecordBinding(Object component, View view, int fieldCount,
      TextView nameView, TextView operationView, TextView timeView) {
    super(component, view, fieldCount);
    this.nameView = nameView;
    this.operationView = operationView;
    this.timeView = timeView;
  }

  public static ItemCertOperationRecordBinding bind(View v) {
    DataBindingUtil.getDefaultComponent();
    return bind(v, null);
  }

  @Deprecated
  public static ItemCertOperationRecordBinding bind(View v, Object component) {
    // The layout id tells ViewDataBinding which binding to build for v; the result is cast back to
    // this type.
    return (ItemCertOperationRecordBinding)bind(component, v, R.layout.item_cert_operation_record);
  }

  public static ItemCertOperationRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemCertOperationRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies its layout parameters.
    return (ItemCertOperationRecordBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_cert_operation_record, root, attachToRoot, component);
  }

  public static ItemCertOperationRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null here selects the component-taking overload, not the ViewGroup one.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemCertOperationRecordBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the new view is left unattached and gets no layout
    // parameters from a parent.
    return (ItemCertOperationRecordBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_cert_operation_record, null, false, component);
  }
}
