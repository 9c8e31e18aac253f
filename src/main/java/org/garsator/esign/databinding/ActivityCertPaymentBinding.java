/*
 * Bundles typed references to the thirteen id-marked views of the cert-payment layout, among them
 * a title bar, two RecyclerViews for certificates and packages, platform and agreement rows and
 * the buy button. The static inflate overloads build the tree from R.layout.activity_cert_payment,
 * and the bind overloads wrap a tree already built from it. Each path ends in a base class helper
 * whose result is cast to this type. No binding variables are declared, so only view references
 * are exposed.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.MediumBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertPaymentBinding extends ViewDataBinding {
  public final TextView agreeText;

  public final LinearLayout agreeView;

  public final TextView btnBuy;

  public final LinearLayout buyView;

  public final RecyclerView certListView;

  public final ImageView expandView;

  public final ImageView ivSelect;

  public final RecyclerView packageListView;

  public final LinearLayout paymentInfo;

  public final LinearLayout platformView;

  public final GXTitleBar titleBar;

  public final MediumBoldTextView tvPlatform;

  public final TextView tvTips;

  /**
   * Parameters come in alphabetical order of field name and each is stored once; the subclass must
   * supply them in this same order, whatever array slot each view occupies.
   */
  public ActivityCertPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, LinearLayout agreeView, TextView btnBuy, LinearLayout buyView,
      RecyclerView certListView, ImageView expandView, ImageView ivSelect,
      RecyclerView packageListView, LinearLayout paymentInfo, LinearLayout platformView,
      GXTitleBar titleBar, MediumBoldTextView tvPlatform, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.agreeView = agreeView;
    this.btnBuy = btnBuy;
    this.buyView = buyView;
    this.certListView = certListView;
    this.expandView = expandView;
    this.ivSelect = ivSelect;
    this.packageListView = packageListView;
    this.paymentInfo = paymentInfo;
    this.platformView = platformView;
    this.titleBar = titleBar;
    this.tvPlatform = tvPlatform;
    this.tvTips = tvTips;
  }

  /**
   * The parent gives the inflated root its layout parameters; the view is added to it only if
   * attachToRoot is true, and a null component is passed on.
   */
  public static ActivityCertPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityCertPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCertPaymentBinding)inflateInternal(inflater, R.layout.activity_cert_payment, root, attachToRoot, component);
  }

  public static ActivityCertPaymentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityCertPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCertPaymentBinding)inflateInternal(inflater, R.layout.activity_cert_payment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout without creating new views.
   */
  public static ActivityCertPaymentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCertPaymentBinding bind(View view, Object component) {
    return (ActivityCertPaymentBinding)bind(component, view, R.layout.activity_cert_payment);
  }
}
