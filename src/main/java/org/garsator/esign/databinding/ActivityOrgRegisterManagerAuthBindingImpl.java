/*
 * Connects the manager-authorization layout to its views and keeps a viewmodel reference. The
 * static table gives each identified view a slot in the array that mapBindings fills. The private
 * constructor passes slots 1 to 3 to the base class, keeps slot 0 as the root LinearLayout, and
 * calls invalidateAll to schedule a first pass. executeBindings writes no view values; it only
 * clears mDirtyFlags, which is the value hasPendingBindings tests.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityOrgRegisterManagerAuthBindingImpl extends ActivityOrgRegisterManagerAuthBinding {

    /**
     * Maps view ids to array slots: tvDownload 1, ivAuth 2, commit 3. Slot 0 is left for the root,
     * so mapBindings is asked for 4 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDownload, 1);
        sViewsWithIds.put(R.id.ivAuth, 2);
        sViewsWithIds.put(R.id.commit, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityOrgRegisterManagerAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityOrgRegisterManagerAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes commit, ivAuth and tvDownload, which are slots 3, 2 and 1, the
        // reverse of the table order. The 0 means no observable fields are watched, so
        // onFieldChange is never given a field to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings return true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the viewmodel variable id. Any other id returns false, so a caller knows the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
