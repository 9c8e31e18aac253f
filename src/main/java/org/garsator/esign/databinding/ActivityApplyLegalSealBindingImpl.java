/*
 * Concrete binding for activity_apply_legal_seal that only locates three views; it has no
 * variables or observed fields, so executeBindings just clears the dirty flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityApplyLegalSealBindingImpl extends ActivityApplyLegalSealBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slot 0 of the mapBindings array is the root and these three ids take slots 1 to 3, which
        // is why the array size is 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvDownload, 1);
        viewIds.put(R.id.ivAuth, 2);
        viewIds.put(R.id.btn_commit, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityApplyLegalSealBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityApplyLegalSealBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 3, 2 and 1 are passed as commit, auth and download to match the parent's parameter
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since a full refresh is the only state there is to track.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
