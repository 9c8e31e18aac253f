/*
 * Concrete binding for activity_preview_pdf. It finds the root LinearLayout and the CustomPdfView
 * through mapBindings and a one-entry ids table, then passes the PDF view to the abstract parent.
 * There are no variables or observables. Bit 0x1 in mDirtyFlags only marks a pending pass, and
 * executeBindings clears it without touching the views.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.view.CustomPdfView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityPreviewPdfBindingImpl extends ActivityPreviewPdfBinding  {

    /**
     * The pdfView id goes to slot 1. Slot 0 is the root layout.
     */
    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        ids.put(R.id.pdfView,1);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // holder of dirty flags for the bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewPdfBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the PDF view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ids));
    }
    private ActivityPreviewPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (CustomPdfView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit used. invalidateAll replaces the initial all-ones value.
     */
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

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No registrations exist, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is clearing the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
