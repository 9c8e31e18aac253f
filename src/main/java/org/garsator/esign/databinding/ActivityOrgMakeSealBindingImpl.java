/*
 * Wires the seal-making layout's fifteen views, the root in slot 0 and fourteen by id, into the
 * base binding's fields. It holds no variables or observed fields, so its bind pass only clears
 * the dirty flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.view.GXSeekBar;
import org.garsator.esign.view.OrgSealView;
import org.garsator.esign.view.UserSealView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityOrgMakeSealBindingImpl extends ActivityOrgMakeSealBinding {

    /**
     * Slots run from 1 for org_seal_view to 14 for btn_confirm; the base constructor takes them in
     * a different order.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        SparseIntArray in = new SparseIntArray();
        viewIdIndexMap = in;
        in.put(R.id.org_seal_view, 1);
        in.put(R.id.user_seal_view, 2);
        in.put(R.id.seal_type, 3);
        in.put(R.id.red, 4);
        in.put(R.id.blue, 5);
        in.put(R.id.seal_no, 6);
        in.put(R.id.et_no, 7);
        in.put(R.id.seal_size, 8);
        in.put(R.id.sb_size, 9);
        in.put(R.id.seal_width, 10);
        in.put(R.id.sb_width, 11);
        in.put(R.id.apply_legal_seal, 12);
        in.put(R.id.btn_view_all, 13);
        in.put(R.id.btn_confirm, 14);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public ActivityOrgMakeSealBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots cover index 0 for the root through index 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdIndexMap));
    }

    private ActivityOrgMakeSealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must land on the field for the same id: slot 12 (apply_legal_seal) goes
        // first as applyLegalSeal, and slot 5 (blue) second as blueTextView. Moving an entry in
        // the map above needs the same move here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[13], (ClearEditText) bindings[7], (OrgSealView) bindings[1], (TextView) bindings[4], (GXSeekBar) bindings[9], (GXSeekBar) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (FlexboxLayout) bindings[3], (LinearLayout) bindings[10], (UserSealView) bindings[2]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's binding tag once the view has been mapped.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to push; clearing lets hasPendingBindings report false after the first
     * pass.
     */
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Accepts any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are registered, so no change is ever handled here.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
