/*
 * Concrete binding for activity_about_us that finds the tagged views and keeps a view model but
 * binds no expressions: executeBindings only clears the dirty flag, and no observable fields are
 * registered.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.garsator.esign.R;
import org.garsator.esign.viewmodel.mine.AboutUsViewModel;

import androidx.databinding.DataBindingComponent;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three ids take slots 1 to 3 and the size passed is 4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.privacyPolicy, 1);
        viewIds.put(R.id.userAgreement, 2);
        viewIds.put(R.id.thirdInfo, 3);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    /**
     * Only variable id 5 is accepted; any other id returns false so the caller knows it was
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.mine.AboutUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(AboutUsViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
