/*
 * Exposes the twelve views of the organisation apply-seal screen (seven text views, an input
 * field, two linear layouts, a recycler view and a seal image) and the OrgApplySealAuthViewModel.
 * It offers static factories for R.layout.activity_org_apply_seal. The constructor stores the
 * views in final fields in parameter order, and the concrete subclass supplies them and implements
 * setViewmodel. inflate with a root and bind pass the default component on, while inflate with
 * only an inflater passes null. All of them end in inflateInternal or bind, cast to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrgApplySealBinding extends ViewDataBinding{

  /**
   * Twelve views arrive by position; swapping two of the same type, such as two TextViews, still
   * compiles but binds the wrong field.
   */
  public ActivityOrgApplySealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      EditText inputEditText, LinearLayout firstLayout, LinearLayout secondLayout,
      TextView fourthTextView, RecyclerView recyclerView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, ImageView sealImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.inputEditText = inputEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fourthTextView = fourthTextView;
    this.recyclerView = recyclerView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.sealImage = sealImage;
  }

  /**
   * Named viewmodel rather than mViewmodel; an implementation of setViewmodel must store into it
   * for getViewmodel to see the value.
   */
  public OrgApplySealAuthViewModel viewmodel;

  public abstract void setViewmodel(OrgApplySealAuthViewModel viewmodel);

  public OrgApplySealAuthViewModel getViewmodel() {
    return viewmodel;
  }

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final EditText inputEditText;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView fourthTextView;

  public final RecyclerView recyclerView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final ImageView sealImage;

  public static ActivityOrgApplySealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here and passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the component, unlike the root-taking overload, and inflates with no parent.
   */
  public static ActivityOrgApplySealBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityOrgApplySealBinding bind(View view) {
    // Hands the default component to the component-taking bind, which returns the binding for this
    // layout's tree at view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplySealBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is also added to root.
    return (ActivityOrgApplySealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_apply_seal, root, attachToRoot, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplySealBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ActivityOrgApplySealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_org_apply_seal, null, false, component);
  }

  @Deprecated
  public static org.garsator.esign.databinding.ActivityOrgApplySealBinding bind(View view,
      Object component) {
    return (ActivityOrgApplySealBinding) bind(component, view, R.layout.activity_org_apply_seal);
  }
}
