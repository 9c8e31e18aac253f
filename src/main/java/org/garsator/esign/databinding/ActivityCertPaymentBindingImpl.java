/*
 * Concrete binding for the cert-payment layout that fills the parent's thirteen view fields from a
 * fourteen-slot array produced by mapBindings, with the root LinearLayout kept here. It has no
 * variables or observed fields. invalidateAll sets the dirty word and requests a rebind, and
 * executeBindings only clears that word.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCertPaymentBindingImpl extends ActivityCertPaymentBinding  {

    /**
     * Slots follow the put order, from titleBar at 1 to btnBuy at 13; with the root at 0 the array
     * needs 14 entries, the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.platform_view, 3);
        sViewsWithIds.put(R.id.tvPlatform, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.payment_info, 6);
        sViewsWithIds.put(R.id.certListView, 7);
        sViewsWithIds.put(R.id.expand_view, 8);
        sViewsWithIds.put(R.id.packageListView, 9);
        sViewsWithIds.put(R.id.buy_view, 10);
        sViewsWithIds.put(R.id.agreeView, 11);
        sViewsWithIds.put(R.id.agreeText, 12);
        sViewsWithIds.put(R.id.btnBuy, 13);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityCertPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityCertPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type. For example, agreeText, first in parameter
        // order, reads slot 12, and tvTips, last, reads slot 2, so adding a view means updating
        // the map, the array length and this list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (org.garsator.esign.view.GXTitleBar) bindings[1]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view before the first rebind is requested.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
