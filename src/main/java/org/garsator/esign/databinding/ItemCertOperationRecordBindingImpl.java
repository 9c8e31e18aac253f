/*
 * Concrete binding for item_cert_operation_record. The constructor maps the inflated tree into an
 * array of views, hands the text views to the base class, keeps the root layout and marks the
 * binding dirty. dirtyFlags is the only state and is read and written under the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No variables or observed fields are bound, so a binding pass changes no view.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemCertOperationRecordBindingImpl extends ItemCertOperationRecordBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so tv_name lands
   * in 1, tv_operation in 2 and tv_time in 3.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_name, 1);
    viewIdMap.put(R.id.tv_operation, 2);
    viewIdMap.put(R.id.tv_time, 3);
  }

  public final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set; any non-zero value counts as pending.
   */
  public long dirtyFlags = -1;
  public ItemCertOperationRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 covers the root slot plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ItemCertOperationRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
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
    // Reports success for any id without storing the value.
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
