/*
 * Concrete binding for activity_scan_qr_code. sViewsWithIds numbers six ids from 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the constructor passes slots 1 to 6 to
 * the parent while slot 0 becomes the root FrameLayout. The dirty flag only tracks pending
 * rebinds: invalidateAll sets it to 1 and requests one, and executeBindings clears it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class ActivityScanQrCodeBindingImpl extends ActivityScanQrCodeBinding {

    /**
     * Slot 1 is the scan container and slot 0 is the root, and both are FrameLayout. For example,
     * R.id.preview_view maps to 2, so bindings[2] is cast to PreviewView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_container, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.viewfinder_view, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.scan_switch_hint, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityScanQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six table entries, and must track the table's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parent-parameter order. Slot 3 comes first because ivResult is
        // the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (org.garsator.esign.view.GXTitleBar) bindings[5]
            , (com.king.view.viewfinderview.ViewfinderView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, as do the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the first invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, because no fields are observed.
        return false;
    }

    /**
     * Clears the flags only. No view is modified here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
