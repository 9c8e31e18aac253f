/*
 * Declares the view holder for the activity_base_review layout, exposing an image, a title text, a
 * message text, a container and two button texts as final fields. Static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. The concrete subclass
 * supplies the views to the constructor.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseReviewBinding extends ViewDataBinding {

  /**
   * Filled from the view with id getBack in the subclass's id mapping.
   */
  public final TextView backButton;

  public final ImageView ivReview;

  public final TextView refreshButton;

  public final LinearLayout revokeView;

  public final TextView statusMsg;

  public final TextView statusTitle;

  /**
   * Parameters follow alphabetical field order. The subclass must pass each view in the matching
   * position, since all six fields are final and set only here.
   */
  public ActivityBaseReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ImageView ivReview, TextView refreshButton, LinearLayout revokeView,
      TextView statusMsg, TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivReview = ivReview;
    this.refreshButton = refreshButton;
    this.revokeView = revokeView;
    this.statusMsg = statusMsg;
    this.statusTitle = statusTitle;
  }

  /**
   * The factories without a component call DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static ActivityBaseReviewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates into _root and attaches the result only when _attachToRoot is true.
   */
  public static ActivityBaseReviewBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(_inflater, _root, _attachToRoot, null);
  }

  /**
   * The caller supplies the component. The result is cast from ViewDataBinding.bind for
   * R.layout.activity_base_review.
   */
  @Deprecated
  public static ActivityBaseReviewBinding bind(View view, Object component) {
    return (ActivityBaseReviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_review);
  }

  /**
   * Explicit-component form used by the overload above.
   */
  @Deprecated
  public static ActivityBaseReviewBinding inflate(LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot, Object component) {
    return (ActivityBaseReviewBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_base_review, _root, _attachToRoot, component);
  }

  /**
   * Parentless convenience form, delegating to the two-argument inflate.
   */
  public static ActivityBaseReviewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBaseReviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return (ActivityBaseReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_review, null, false, component);
  }
}
