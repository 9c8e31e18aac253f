/*
 * Concrete binding for item_cert_support_platform. Construction maps the view tree into a
 * three-slot array, passes slots 1 and 2 to the base class as name and time views, keeps slot 0 as
 * the root layout and schedules a rebind. dirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings; nothing else is
 * bound, so executing bindings only clears the flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemCertSupportPlatformBindingImpl extends ItemCertSupportPlatformBinding {

  /**
   * Slot numbers for the mapped views; tv_name goes to slot 1 and tv_time to slot 2, with slot 0
   * taken by the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_name, 1);
    viewIdMap.put(R.id.tv_time, 2);
  }

  public final android.widget.LinearLayout rootLayout;

  /**
   * All bits set at start; hasPendingBindings treats any non-zero value as pending.
   */
  public long dirtyFlags = -1;
  public ItemCertSupportPlatformBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ItemCertSupportPlatformBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes any tag on the root layout before setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind straight after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for every variable id and keeps nothing.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
