/*
 * Concrete binding for the modify-password layout: it finds the root and three identified views
 * once through mapBindings and hands the three to the parent constructor. It tracks no observable
 * fields (local field count 0) and writes to no view. The dirty mask therefore only marks a pass
 * as pending: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.view.verificationInputView.VerificationCodeInputView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding  {

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.describe, 2);
    sViewsWithIds.put(R.id.passwordEditText, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public ActivityModifyPasswordBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Asks for 4 slots, the root plus the three ids in sViewsWithIds; the indices read in the
    // private constructor must match this order.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private ActivityModifyPasswordBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
      ) {
    // Slot 2 is the description, 3 the input and 1 the title, reordered to fit the parent's
    // parameter order.
    super(_bindingComponent, _root, 0, (TextView) _bindings[2], (VerificationCodeInputView) _bindings[3], (TextView) _bindings[1]
    );
    this.rootLayout = (LinearLayout) _bindings[0];
    // Clears the root's tag once the lookup is done.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
