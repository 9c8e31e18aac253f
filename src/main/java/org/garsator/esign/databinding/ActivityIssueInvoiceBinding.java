/*
 * Declares handles to eight views of the issue-invoice layout plus a viewmodel slot of type
 * IssueInvoiceViewModel. Static factories inflate activity_issue_invoice or bind an existing view
 * and cast the result to this type. The views are fixed at construction, while the viewmodel is
 * read through getViewmodel and written through an abstract setter that a concrete subclass
 * supplies.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.invoice.IssueInvoiceViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIssueInvoiceBinding extends ViewDataBinding {

  public final TextView firstTextView;

  public final LinearLayout firstLayout;

  public final TextView secondTextView;

  public final LinearLayout secondLayout;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  /**
   * Null until assigned; getViewmodel returns whatever is held here.
   */
  public IssueInvoiceViewModel viewmodel;

  /**
   * Views arrive by position, so subclass arguments must match this order of TextView and
   * LinearLayout parameters.
   */
  public ActivityIssueInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, LinearLayout firstLayout, TextView secondTextView,
      LinearLayout secondLayout, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.firstLayout = firstLayout;
    this.secondTextView = secondTextView;
    this.secondLayout = secondLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  /**
   * Abstract, so each concrete binding supplies how a viewmodel is taken in.
   */
  public abstract void setViewmodel(IssueInvoiceViewModel viewmodel);

  public IssueInvoiceViewModel getViewmodel() {
    return viewmodel;
  }

  /**
   * Inflates with no parent and no attach, after a default-component lookup whose result is
   * discarded.
   */
  public static ActivityIssueInvoiceBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityIssueInvoiceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityIssueInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_invoice, null, false
        , component);
  }

  /**
   * Root and attach flag pass through; only the component is forced to null.
   */
  public static ActivityIssueInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
  	return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityIssueInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate overloads reach inflateInternal with activity_issue_invoice; only
    // the parent and attach flag differ.
    return (ActivityIssueInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_issue_invoice, root, attachToRoot
        , component);
  }

  /**
   * DataBindingUtil.getDefaultComponent() runs first, then binding goes through the null-component overload.
   */
  public static ActivityIssueInvoiceBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
  	return bind(view, null);
  }
  @Deprecated
  public static ActivityIssueInvoiceBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind builds for activity_issue_invoice.
    return (ActivityIssueInvoiceBinding)bind(component, view, R.layout.activity_issue_invoice);
  }
}
