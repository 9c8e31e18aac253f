/*
 * Concrete binding for item_operation_record. Its constructor maps the tree into a five-slot
 * array, passes four text views to the base class, keeps the root layout and marks itself dirty.
 * The single dirtyFlags value, read and written under the instance lock, is set by invalidateAll,
 * cleared by executeBindings and checked by hasPendingBindings; no variables or observed fields
 * exist, so binding passes leave the views as inflated.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemOperationRecordBindingImpl extends ItemOperationRecordBinding {

  /**
   * Slot 0 is the root; tv_name goes to 1, tv_operation to 2, tv_user to 3 and tv_time to 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_name, 1);
    viewIdMap.put(R.id.tv_operation, 2);
    viewIdMap.put(R.id.tv_user, 3);
    viewIdMap.put(R.id.tv_time, 4);
  }

  public final android.widget.LinearLayout rootLayout;

  /**
   * Every bit set initially; any non-zero value means a pass is pending.
   */
  public long dirtyFlags = -1;
  public ItemOperationRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemOperationRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go out of order to match the base constructor's name, operation, time, user order:
    // slot 4 (tv_time) becomes timeView and slot 3 (tv_user) becomes userView.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag before setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so a pass is pending from the start.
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
    // Accepts every variable id, storing nothing.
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
