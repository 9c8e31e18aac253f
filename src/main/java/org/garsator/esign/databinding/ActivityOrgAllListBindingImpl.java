/*
 * Concrete binding for the organisation list layout: it finds the root layout and the fragment
 * container once with mapBindings and passes the container up. It observes nothing and binds no
 * values. executeBindings only clears the dirty mask that invalidateAll sets, and the mask exists
 * so hasPendingBindings can report a pass as pending.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrgAllListBindingImpl extends ActivityOrgAllListBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The container goes to slot 1; slot 0 is the root read in the constructor.
    sViewsWithIds.put(R.id.fl_fragment_container, 1);
  }

  /**
   * All bits are set at first, so a pass counts as pending from the start.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public ActivityOrgAllListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 2 slots: root and container.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
  }

  private ActivityOrgAllListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
      ) {
    super(_bindingComponent, _root, 0, (FrameLayout) _bindings[1]
    );
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value works here, since hasPendingBindings only tests for zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
