/*
 * Finds the license layout's root, image and submit views in three slots and otherwise does no
 * binding work. With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityOrgLicenseBindingImpl extends ActivityOrgLicenseBinding {

    /**
     * The root sits in slot 0 through its tag; ivLicense and tvSubmit take slots 1 and 2.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        SparseIntArray in = new SparseIntArray();
        viewIdIndexMap = in;
        in.put(R.id.ivLicense, 1);
        in.put(R.id.tvSubmit, 2);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public ActivityOrgLicenseBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
    }

    private ActivityOrgLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so this class registers no local fields for onFieldChange.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 is replaced by 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending flag so hasPendingBindings reports false; nothing is pushed to any view.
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
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
