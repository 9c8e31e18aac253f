/*
 * Declares the typed binding for the activity_retrieve_user layout. It holds references to the
 * layout's views and the viewmodel variable, and offers static inflate and bind entry points that
 * pass the layout id to ViewDataBinding, which returns the binding it creates. Callers set the
 * view model through setViewmodel and read it back with getViewmodel.
 */
package org.garsator.esign.databinding;

public abstract class ActivityRetrieveUserBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final org.garsator.esign.view.ClearEditText idNumberInput;
  @androidx.annotation.NonNull
  public final android.widget.TextView next;
  @androidx.annotation.NonNull
  public final org.garsator.esign.view.ClearEditText realNameInput;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout regionName;
  @androidx.annotation.NonNull
  public final android.widget.ImageView tips;

  /**
   * localFieldCount is the number of observable fields the subclass registers. The view arguments
   * are stored as given, with no null checks.
   */
  public ActivityRetrieveUserBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
      , org.garsator.esign.view.ClearEditText idNumberInput
      , android.widget.TextView next
      , org.garsator.esign.view.ClearEditText realNameInput
      , android.widget.LinearLayout regionName
      , android.widget.ImageView tips
    ) {
    super(bindingComponent, root, localFieldCount);
    this.idNumberInput = idNumberInput;
    this.next = next;
    this.realNameInput = realNameInput;
    this.regionName = regionName;
    this.tips = tips;
  }

  //getters and abstract setters

  public abstract void setViewmodel(@androidx.annotation.Nullable org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel);
  /**
   * Returns the field directly; it stays null until setViewmodel runs.
   */
  @androidx.annotation.Nullable
  public org.garsator.esign.viewmodel.login.RetrieveUserViewModel getViewmodel() {
    return (org.garsator.esign.viewmodel.login.RetrieveUserViewModel)viewmodel;
  }
  /**
   * Written by the subclass's setViewmodel, which also schedules a rebind; assigning the field
   * directly skips that rebind.
   */
  public org.garsator.esign.viewmodel.login.RetrieveUserViewModel viewmodel;

  @androidx.annotation.NonNull
  public static ActivityRetrieveUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The returned default component is not kept; a null binding component is what reaches the
    // deprecated overload.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @androidx.annotation.NonNull
  public static ActivityRetrieveUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRetrieveUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return (ActivityRetrieveUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_retrieve_user, null, false, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRetrieveUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated view is attached.
    return (ActivityRetrieveUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_retrieve_user, root, attachToRoot, bindingComponent);
  }

  public static ActivityRetrieveUserBinding bind(@androidx.annotation.NonNull android.view.View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRetrieveUserBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    // The layout id tells ViewDataBinding which binding to create for a view that is already
    // inflated.
    return (ActivityRetrieveUserBinding)androidx.databinding.ViewDataBinding.bind(component, view, org.garsator.esign.R.layout.activity_retrieve_user);
  }
}
