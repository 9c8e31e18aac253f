/*
 * Fills FragmentHomeBinding from an inflated fragment_home tree. The static table gives twenty
 * view ids the slots 1 to 20, and mapBindings fills an array of 21 entries, with the root
 * RelativeLayout in slot 0. The private constructor casts each slot to its widget type and passes
 * them in the parent's parameter order. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.youth.banner.Banner;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Each slot number must match a cast index in the private constructor. For example, titleBar
     * is slot 1 and becomes the LinearLayout passed as the nineteenth argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.btn_service, 2);
        sViewsWithIds.put(R.id.certManager, 3);
        sViewsWithIds.put(R.id.sealManager, 4);
        sViewsWithIds.put(R.id.certPassword, 5);
        sViewsWithIds.put(R.id.realNameBtn, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.ivBanner, 8);
        sViewsWithIds.put(R.id.msg_view, 9);
        sViewsWithIds.put(R.id.new_msg, 10);
        sViewsWithIds.put(R.id.msg_count, 11);
        sViewsWithIds.put(R.id.msg_flipper, 12);
        sViewsWithIds.put(R.id.msg_single, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.btn_sign, 16);
        sViewsWithIds.put(R.id.btn_encrypt, 17);
        sViewsWithIds.put(R.id.btn_decrypt, 18);
        sViewsWithIds.put(R.id.btn_org, 19);
        sViewsWithIds.put(R.id.btn_user, 20);
    }
    public final RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the root plus the twenty ids in the table; if a view is added to the table, this
        // count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are listed in the parent's parameter order, so the slots jump around:
        // banner from 7, btnDecrypt from 18, btnEncrypt from 17, and so on down to tvMsg from 14.
        super(bindingComponent, root, 0
            , (Banner) bindings[7]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (ViewFlipper) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            );
        // The root of this layout is a RelativeLayout, unlike the LinearLayout roots in the other
        // layouts.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root view be resolved back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
        // The layout has no variables, so no id is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Having no expressions, a binding pass only resets mDirtyFlags to zero, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
