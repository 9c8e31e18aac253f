/*
 * Typed binding for the activity_scan_all_cert layout, holding its two recycler views and the
 * unavailable-label text view. It offers static inflate and bind entry points. The one- and
 * three-argument inflate calls and the one-argument bind pass a null binding component to their
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which returns the
 * binding it creates.
 */
package org.garsator.esign.databinding;

public abstract class ActivityScanAllCertBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvailable;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUnavailable;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvUnavailable;

  /**
   * The three views are stored as given. The class declares no layout variables, so it has no
   * getters or setters.
   */
  public ActivityScanAllCertBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvAvailable
      , androidx.recyclerview.widget.RecyclerView rvUnavailable
      , android.widget.TextView tvUnavailable
    ) {
    super(bindingComponent, root, localFieldCount);
    this.rvAvailable = rvAvailable;
    this.rvUnavailable = rvUnavailable;
    this.tvUnavailable = tvUnavailable;
  }

  @androidx.annotation.NonNull
  public static ActivityScanAllCertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The default component returned here is not kept; null is what reaches the deprecated
    // overload.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @androidx.annotation.NonNull
  public static ActivityScanAllCertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityScanAllCertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is not added to any view group.
    return (ActivityScanAllCertBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_scan_all_cert, null, false, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityScanAllCertBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view is attached.
    return (ActivityScanAllCertBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_scan_all_cert, root, attachToRoot, bindingComponent);
  }

  public static ActivityScanAllCertBinding bind(@androidx.annotation.NonNull android.view.View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScanAllCertBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view.
    return (ActivityScanAllCertBinding)androidx.databinding.ViewDataBinding.bind(component, view, org.garsator.esign.R.layout.activity_scan_all_cert);
  }
}
