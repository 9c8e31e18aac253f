/*
 * Concrete binding for fragment_org_cert. The constructor walks the inflated tree once through
 * mapBindings, using sViewsWithIds to drop each identified view into a fixed array slot, then
 * hands the slots to the superclass in its own parameter order. The layout binds no variables or
 * observed fields, so no method here updates a view. The only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, all under this object's
 * lock.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;

public class FragmentOrgCertBindingImpl extends FragmentOrgCertBinding  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_org, 1);
        sViewsWithIds.put(R.id.tv_org_name, 2);
        sViewsWithIds.put(R.id.fl_fragment_container, 3);
        sViewsWithIds.put(R.id.buy_view, 4);
        sViewsWithIds.put(R.id.btn_buy, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentOrgCertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 6 is five id slots plus the root; the null argument means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentOrgCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Arguments follow the superclass
        // parameter order, not slot order, so btnBuy comes from slot 5 and switchOrg from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (org.garsator.esign.view.MediumBoldTextView) bindings[2]
            );
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then records this
        // binding on the root so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this resets it to 1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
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
        boolean variableSet = true;
        // Accepts every variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, without touching any view; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
