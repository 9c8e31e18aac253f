/*
 * Holds four views of the item_cert_install_record layout: an ImageView, two TextViews and a
 * MediumBoldTextView. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_cert_install_record. The concrete binding returned has
 * already stored its views through the constructor, so callers read them from these fields.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCertInstallRecordBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final TextView tvId;

  public final MediumBoldTextView tvName;

  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the four
   * views are stored as the subclass cast them.
   */
  public ItemCertInstallRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvId, MediumBoldTextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static ItemCertInstallRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() runs before delegating with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemCertInstallRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root lends layout params; with attachToRoot false the caller must add the returned view to a
    // parent itself.
    return (ItemCertInstallRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cert_install_record, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root view gets no container layout params and is not attached.
   */
  public static ItemCertInstallRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemCertInstallRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // This path always inflates with a null parent and attachToRoot false.
    return (ItemCertInstallRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cert_install_record, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated item_cert_install_record layout.
   */
  public static ItemCertInstallRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCertInstallRecordBinding bind(View view, Object component) {
    // The layout id selects which binding class the library creates for the view before the cast.
    return (ItemCertInstallRecordBinding)bind(component, view, R.layout.item_cert_install_record);
  }
}
