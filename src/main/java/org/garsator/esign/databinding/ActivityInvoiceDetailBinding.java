/*
 * Declares typed handles to twelve views of the invoice-detail layout (eight TextViews and four
 * LinearLayouts), plus static factories that inflate activity_invoice_detail or bind an existing
 * view and cast the result to this type. The fields get their values only from the constructor,
 * which a concrete subclass calls with the views it has looked up. The component-less factories
 * fetch the default component, ignore it and delegate with null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {

  public final TextView confirmButton;

  public final TextView copyButton;

  /**
   * Filled from the view with id llTax in the concrete binding.
   */
  public final LinearLayout taxLayout;

  public final TextView numberText;

  public final TextView openTimeText;

  public final TextView payMoneyText;

  public final TextView taxText;

  public final TextView titleText;

  public final TextView typeText;

  public final LinearLayout viewOfdLayout;

  public final LinearLayout viewPdfLayout;

  public final LinearLayout viewXmlLayout;

  /**
   * Parameter order must match the subclass's casts one for one; swapping two TextView arguments
   * would compile but bind the wrong views.
   */
  public ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView copyButton, LinearLayout taxLayout, TextView numberText,
      TextView openTimeText, TextView payMoneyText, TextView taxText, TextView titleText,
      TextView typeText, LinearLayout viewOfdLayout, LinearLayout viewPdfLayout,
      LinearLayout viewXmlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.copyButton = copyButton;
    this.taxLayout = taxLayout;
    this.numberText = numberText;
    this.openTimeText = openTimeText;
    this.payMoneyText = payMoneyText;
    this.taxText = taxText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.viewOfdLayout = viewOfdLayout;
    this.viewPdfLayout = viewPdfLayout;
    this.viewXmlLayout = viewXmlLayout;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityInvoiceDetailBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityInvoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_detail, null, false
        , component);
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * params.
   */
  public static ActivityInvoiceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityInvoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot
        , component);
  }

  /**
   * Wraps a view already inflated from activity_invoice_detail.
   */
  public static ActivityInvoiceDetailBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
  	return bind(view, null);
  }
  @Deprecated
  public static ActivityInvoiceDetailBinding bind(View view, Object component) {
    // The layout id passed here ties the binding to activity_invoice_detail's set of views.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
