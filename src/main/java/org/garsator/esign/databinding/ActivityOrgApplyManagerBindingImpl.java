/*
 * Concrete binding for the apply-manager layout: it locates the root and seven identified views
 * once with mapBindings and hands the seven to the parent constructor. A viewmodel variable with
 * id 5 is accepted and stored, but no view reads it. invalidateAll sets the dirty mask and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.org.OrgApplyManagerViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrgApplyManagerBindingImpl extends ActivityOrgApplyManagerBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the listed order, header 1 through commit 7; the constructor reorders
    // them into the parent's parameter order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeader, 1);
    sViewsWithIds.put(R.id.orgManager, 2);
    sViewsWithIds.put(R.id.orgManagerPhone, 3);
    sViewsWithIds.put(R.id.tvLetterName, 4);
    sViewsWithIds.put(R.id.tvDownload, 5);
    sViewsWithIds.put(R.id.ivAuth, 6);
    sViewsWithIds.put(R.id.commit, 7);
  }

  /**
   * All bits are set at first, so a pass counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public ActivityOrgApplyManagerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 8 slots: the root plus the seven ids above.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
  }

  private ActivityOrgApplyManagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
      ) {
    // For example, slot 7 (commit) goes first and slot 1 (header) sixth, matching the parent's
    // commitButton and headerText parameters.
    super(_bindingComponent, _root, 0, (TextView) _bindings[7], (ImageView) _bindings[6], (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[5]
        , (TextView) _bindings[1], (TextView) _bindings[4]
    );
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A nonzero mask is all hasPendingBindings needs.
        mDirtyFlags = 0x2L;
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
      // 5 is the id of the "viewmodel" variable
      if (5 == variableId) {
          setViewmodel((OrgApplyManagerViewModel) variable);
      }
      else {
          // Other ids return false and the value is ignored.
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setViewmodel(OrgApplyManagerViewModel Viewmodel) {
      // Only keeps the reference; no dirty bit or rebind follows, and executeBindings reads
      // nothing from it.
      this.mViewmodel = Viewmodel;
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
