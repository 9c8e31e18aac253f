/*
 * Concrete binding for layout_top_tab_bar. Construction maps the tree into a three-slot array,
 * passes the two tab views to the base class, keeps the root as a RelativeLayout and requests a
 * rebind. dirtyFlags is the only state, guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings checks it; no variables are bound, so passes do
 * not touch the tabs.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LayoutTopTabBarBindingImpl extends LayoutTopTabBarBinding {

  /**
   * leftTab maps to slot 1 and rightTab to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.leftTab, 1);
    viewIdMap.put(R.id.rightTab, 2);
  }

  public final android.widget.RelativeLayout rootLayout;

  /**
   * All bits set at first; non-zero means pending.
   */
  public long dirtyFlags = -1;
  public LayoutTopTabBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus both tabs.
    this(bindingComponent, root, ViewDataBinding.
        mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private LayoutTopTabBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag before setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a pass pending until executeBindings sets the flags back to 0.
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
    // Returns true for every variable id without storing the value.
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
