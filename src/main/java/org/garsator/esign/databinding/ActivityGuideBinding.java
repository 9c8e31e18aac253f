package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.garsator.esign.R;

import w1.g_2;
import w1.p_2;

public abstract class ActivityGuideBinding extends p_2 {

  public final Banner banner;

  public final TextView skipButton;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.skipButton = skipButton;
  }

  /**
   * Without a component, g_2.d() is called first and the null-component overload does the
   * inflation.
   */
  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
      g_2.d();
  	return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return (ActivityGuideBinding)p_2.inflateInternal(inflater, R.layout.activity_guide, null, false
        , component);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
      g_2.d();
  	return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGuideBinding)p_2.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot
        , component);
  }

  public static ActivityGuideBinding bind(View view) {
      g_2.d();
  	return bind(view, null);
  }
  @Deprecated
  public static ActivityGuideBinding bind(View view, Object component) {
    // The cast is sound only while this layout id is activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
