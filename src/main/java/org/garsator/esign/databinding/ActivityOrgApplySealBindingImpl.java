/*
 * Binds a seal application screen's layout to an OrgApplySealAuthViewModel and keeps one EditText
 * in two-way sync with the view model's applyExplain field. invalidateAll and setViewmodel set
 * bits in mDirtyFlags and request a rebind, and onFieldChange sets bit 0x1 when the observed field
 * changes. executeBindings later consumes those bits to push the field's text into the EditText.
 * Typed edits flow back through applyExplainListener, which writes into the same field, so the
 * next pass sees bit 0x1 again.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgApplySealBindingImpl extends ActivityOrgApplySealBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 2 through 12 are found by id, while slot
     * 0 (the root) and slot 1 (the EditText) are not listed here; they are found through their
     * binding tags, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.llPlatform, 3);
        sViewsWithIds.put(R.id.platformName, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.rvSeal, 6);
        sViewsWithIds.put(R.id.sealEmpty, 7);
        sViewsWithIds.put(R.id.sealOther, 8);
        sViewsWithIds.put(R.id.startTime, 9);
        sViewsWithIds.put(R.id.endTime, 10);
        sViewsWithIds.put(R.id.auditUser, 11);
        sViewsWithIds.put(R.id.commit, 12);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityOrgApplySealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityOrgApplySealBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is observed: viewmodel.applyExplain at local id 0. The casts must follow
        // the superclass parameter order, so slot 1 becomes inputEditText and slot 5 the
        // ImageView.
        super(bindingComponent, root, 1,
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[12],
            (android.widget.TextView) bindings[10],
            (android.widget.EditText) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            (android.widget.LinearLayout) bindings[3],
            (android.widget.TextView) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[6],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.ImageView) bindings[5]
            );
        this.inputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set. Since 0x4 & 0x7 is nonzero, the next
                // executeBindings both sets the text and attaches applyExplainListener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the variable id used for viewmodel; any other id is reported back as not set.
        if (5 == variableId) {
            setViewmodel((org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread applyExplain from the new view model. It does not
            // reattach the watcher, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelApplyExplain((org.garsator.esign.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelApplyExplain(org.garsator.esign.databind.StringObservableField ViewmodelApplyExplain, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; other property ids are ignored
        // and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelApplyExplainGet = null;
        org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel viewmodel = this.viewmodel;
        org.garsator.esign.databind.StringObservableField viewmodelApplyExplain = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.applyExplain
                    viewmodelApplyExplain = viewmodel.getApplyExplain();
                }
                // Moves observation to the current field, or drops it when the view model or field
                // is null, so later changes to this field reach onFieldChange with local id 0.
                updateRegistration(0, viewmodelApplyExplain);


                if (viewmodelApplyExplain != null) {
                    // read viewmodel.applyExplain.get()
                    viewmodelApplyExplainGet = viewmodelApplyExplain.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its field is null, the text is set from a null value.
            TextViewBindingAdapter.setText(this.inputEditText, viewmodelApplyExplainGet);
        }
        // Bit 0x4 comes only from invalidateAll, so the watcher is attached at startup and after a
        // full invalidation, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, applyExplainListener);
        }
    }
    // callback impls
    public InverseBindingListener applyExplainListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewmodel.applyExplain
            java.lang.String viewmodelApplyExplainGet = TextViewBindingAdapter.getTextString(inputEditText);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.applyExplain
            org.garsator.esign.databind.StringObservableField viewmodelApplyExplain = null;
            // viewmodel.applyExplain != null
            boolean viewmodelApplyExplainJavaLangObjectNull = false;
            // viewmodel
            org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel viewmodel = ActivityOrgApplySealBindingImpl.this.viewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelApplyExplain = viewmodel.getApplyExplain();

                viewmodelApplyExplainJavaLangObjectNull = (viewmodelApplyExplain) != (null);
                if (viewmodelApplyExplainJavaLangObjectNull) {




                    // Setting the field marks bit 0x1 through onChangeViewmodelApplyExplain, so
                    // the text is pushed back to the EditText on the next pass.
                    viewmodelApplyExplain.set(((java.lang.String) (viewmodelApplyExplainGet)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewmodel.applyExplain
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
