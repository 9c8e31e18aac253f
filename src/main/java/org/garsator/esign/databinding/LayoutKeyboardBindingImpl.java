/*
 * Concrete binding for layout_keyboard. The constructor maps the tree into a two-slot array,
 * passes the button and the root layout up to the base class, tags the root and schedules a
 * rebind. dirtyFlags, used under the instance lock, is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings; with nothing bound, executing bindings only
 * resets the flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LayoutKeyboardBindingImpl extends LayoutKeyboardBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // tv btn_1 takes slot 1; slot 0 holds the root.
    viewIdMap.put(R.id.btn_1, 1);
  }

  /**
   * Starts with all bits set, counted as pending.
   */
  public long dirtyFlags = -1;
  public LayoutKeyboardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private LayoutKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slot 1 becomes buttonOne and slot 0 the base class's rootLayout, which the next line relies
    // on being set.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Tags the root view with this binding.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a pass is pending after construction.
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
    // True for any variable id; the value is not kept.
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
