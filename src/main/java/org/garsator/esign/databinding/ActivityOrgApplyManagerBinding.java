/*
 * Holds the seven views of the organisation apply-manager screen: the commit button, the auth
 * image and five text views for header, manager, manager phone, letter name and download. It also
 * holds the OrgApplyManagerViewModel and offers static factories for
 * R.layout.activity_org_apply_manager. The subclass supplies the views through the constructor and
 * implements setViewmodel. The short factories pass a null component to casting overloads that
 * call inflateInternal or bind.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgApplyManagerViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgApplyManagerBinding extends ViewDataBinding{

  /**
   * Parameters run commit, auth image, manager, manager phone, download, header, letter name;
   * callers must pass views in this order, not in layout order.
   */
  public ActivityOrgApplyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, ImageView authImage, TextView orgManagerText,
      TextView orgManagerPhoneText, TextView downloadText, TextView headerText,
      TextView letterNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.authImage = authImage;
    this.orgManagerText = orgManagerText;
    this.orgManagerPhoneText = orgManagerPhoneText;
    this.downloadText = downloadText;
    this.headerText = headerText;
    this.letterNameText = letterNameText;
  }

  /**
   * In this layout's subclass, setViewmodel only stores into this field, so getViewmodel returns
   * whatever was last set.
   */
  public OrgApplyManagerViewModel mViewmodel;

  public abstract void setViewmodel(OrgApplyManagerViewModel viewmodel);

  public OrgApplyManagerViewModel getViewmodel() {
    return mViewmodel;
  }

  public final TextView commitButton;

  public final ImageView authImage;

  public final TextView orgManagerText;

  public final TextView orgManagerPhoneText;

  public final TextView downloadText;

  public final TextView headerText;

  public final TextView letterNameText;

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static ActivityOrgApplyManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOrgApplyManagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects the root view of an activity_org_apply_manager tree.
   */
  public static ActivityOrgApplyManagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplyManagerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityOrgApplyManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_apply_manager, root, attachToRoot, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplyManagerBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityOrgApplyManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_apply_manager, null, false, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplyManagerBinding bind(View view,
      Object component) {
    return (ActivityOrgApplyManagerBinding) bind(component, view, R.layout.activity_org_apply_manager);
  }
}
