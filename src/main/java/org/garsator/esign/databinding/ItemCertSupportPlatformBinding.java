/*
 * Exposes the two text views of the item_cert_support_platform layout and builds instances either
 * from an already inflated view or by inflating the layout. The public bind and inflate methods
 * fetch the default component, then call deprecated overloads with a null component that pass this
 * layout's id to ViewDataBinding; the subclass constructor provides the view references.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemCertSupportPlatformBinding extends ViewDataBinding {

  public final TextView nameView;

  public final TextView timeView;

  /**
   * Keeps the name and time views given by the subclass and forwards fieldCount to
   * ViewDataBinding.
   */
  public ItemCertSupportPlatformBinding(Object component, View view, int fieldCount,
      TextView nameView, TextView timeView) {
    super(component, view, fieldCount);
    this.nameView = nameView;
    this.timeView = timeView;
  }

  public static ItemCertSupportPlatformBinding bind(View v) {
    DataBindingUtil.getDefaultComponent();
    return bind(v, null);
  }

  @Deprecated
  public static ItemCertSupportPlatformBinding bind(View v, Object component) {
    // Uses this layout's id so the binding built for v is of this type, then casts it.
    return (ItemCertSupportPlatformBinding)bind(component, v, R.layout.item_cert_support_platform);
  }

  public static ItemCertSupportPlatformBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemCertSupportPlatformBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true the new view is added to root; a non-null root also supplies its
    // layout parameters.
    return (ItemCertSupportPlatformBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_cert_support_platform, root, attachToRoot, component);
  }

  public static ItemCertSupportPlatformBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument picks the component overload, so the layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemCertSupportPlatformBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false: the view returned is detached and has no parent-derived
    // layout parameters.
    return (ItemCertSupportPlatformBinding)ViewDataBinding.
        inflateInternal(inflater, R.layout.item_cert_support_platform, null, false, component);
  }
}
