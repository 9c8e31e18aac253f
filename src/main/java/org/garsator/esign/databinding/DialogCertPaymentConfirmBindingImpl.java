/*
 * Creates the payment confirm dialog's binding from an inflated root. The static map places
 * tv_amount, tv_info, rv_client, btn_confirm and btn_close at slots 1 to 5 of the mapBindings
 * array. The constructor reorders them into the parent's close, confirm, list, amount, info order.
 * Slot 0 here is cast to RelativeLayout rather than LinearLayout. The layout has no variables or
 * observed fields, so rebinding only clears the dirty flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class DialogCertPaymentConfirmBindingImpl extends DialogCertPaymentConfirmBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.rv_client, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    /**
     * Filled from slot 0 of the bindings array; the cast in the constructor requires the layout
     * root to be a RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is ignored.
        return true;
    }

    public DialogCertPaymentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogCertPaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: [5] btn_close, [4] btn_confirm, [3] rv_client, [1] tv_amount and [2]
        // tv_info.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
