/*
 * Concrete binding for the main layout that only locates views: the root RelativeLayout in slot 0
 * and the two id-mapped views in slots 1 and 2. With no variables or observables, its one dirty
 * bit only records that a pass is pending, and executeBindings clears it without touching any
 * view.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.view.tabbar.BottomNavigationBar;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_fragment_container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public ActivityMainBindingImpl(@NonNull DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // Three slots, matching indexes 0 to 2 read by the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Local field count 0: nothing is ever registered, so onFieldChange always returns false.
        super(_bindingComponent, _root, 0
                , (FrameLayout) _bindings[1]
                , (BottomNavigationBar) _bindings[2]
                );
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings stays true until executeBindings
                // zeroes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing.
            return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
