/*
 * Fills FragmentMineBinding from an inflated fragment_mine tree. The static table gives nine view
 * ids the slots 1 to 9, and mapBindings fills a ten-entry array with the root FrameLayout in slot
 * 0. The private constructor passes the slots in the parent's parameter order. setVariable accepts
 * only the view-model id and stores it through setViewmodel. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which evaluates nothing.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.home.MineViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The slot numbers must match the casts in the private constructor, for example setting as 9
     * and tvServicePhone as 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.realName, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.personInfo, 4);
        sViewsWithIds.put(R.id.orderCenter, 5);
        sViewsWithIds.put(R.id.useHelp, 6);
        sViewsWithIds.put(R.id.contactService, 7);
        sViewsWithIds.put(R.id.tvServicePhone, 8);
        sViewsWithIds.put(R.id.setting, 9);
    }
    public final FrameLayout mboundView0;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can associate the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and leaves mDirtyFlags at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses the bit 0x2, not the 0x1 used by the bindings without a
                // variable; hasPendingBindings only tests for a nonzero value, so either bit makes
                // it return true.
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
        // Starts as true and turns false only when the id is not the one handled below. For
        // example, id 5 returns true, and id 3 returns false and stores nothing.
        boolean variableSet = true;
        // 5 is the variable id of the view model
        if (5 == variableId) {
            setViewmodel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(MineViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting a
        // view model does not by itself make hasPendingBindings true.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions read mViewmodel, so a binding pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
