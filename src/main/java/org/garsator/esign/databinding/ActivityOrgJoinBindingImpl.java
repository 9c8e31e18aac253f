/*
 * Binds the organization-join screen: it maps the layout's views into slots, pushes the view
 * model's joinExplain text into the input field, and writes user edits back through
 * joinExplainWatcher. Changes arrive as bits in dirtyFlags, set by setViewmodel, by a change
 * notice from the registered joinExplain field, or by invalidateAll. executeBindings later takes
 * and clears those bits under the instance lock and updates the view. Text flows model to view in
 * executeBindings and view to model in the watcher, so both directions go through the same
 * StringObservableField.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garsator.esign.R;
import org.garsator.esign.databind.StringObservableField;
import org.garsator.esign.view.MediumBoldTextView;
import org.garsator.esign.viewmodel.org.OrgJoinViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityOrgJoinBindingImpl extends ActivityOrgJoinBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slots 0 and 1, the root layout and
     * the input field, have no entry here and are found by their binding tags instead.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.orgName, 2);
        viewIdIndexMap.put(R.id.orgCode, 3);
        viewIdIndexMap.put(R.id.orgManager, 4);
        viewIdIndexMap.put(R.id.createTime, 5);
        viewIdIndexMap.put(R.id.getBack, 6);
        viewIdIndexMap.put(R.id.confirm, 7);
    }

    public final LinearLayout rootLayout;
    public ActivityOrgJoinBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndexMap));
    }

    private ActivityOrgJoinBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: slot 7 goes first and
        // slot 1, the EditText, third. The 1 is the number of observable fields this binding can
        // register, used below as local field id 0.
        super(bindingComponent, view, 1, (TextView)objects[7], (TextView)objects[5], (EditText)objects[1], (TextView)objects[6], (TextView)objects[3], (TextView)objects[4], (MediumBoldTextView)objects[2]);

        this.inputField.setTag(null);

        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(view);
        // Requests the first full bind, so the initial text and the watcher are both applied on
        // the first executeBindings.
        invalidateAll();
    }

    // Writes the edited text back into the view model's joinExplain field
    public InverseBindingListener joinExplainWatcher
    = new InverseBindingListener() {
        @Override
        public void onChange() {

            String newTextValue = TextViewBindingAdapter.getTextString(inputField);
            OrgJoinViewModel viewModel = viewmodel;
            // Edits are dropped when no view model or no joinExplain field is set, so typing
            // before setViewmodel changes nothing in any model.
            if (viewModel != null) {
                    StringObservableField stringObservableField = viewModel.getJoinExplain();
                if (stringObservableField != null) {
                    stringObservableField.set(newTextValue);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a flag set while this pass runs for the
            // next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrgJoinViewModel viewmodel = this.viewmodel;
        String viewmodelJoinExplainGet = null;
        // Any of the three bits forces a fresh read; for example after setViewmodel dirtyFlags is
        // 2, so joinExplain is reread and the text reset, but the watcher is not reinstalled.
        long flag = dirtyFlags & 7;
        if (flag != 0) {
            {
                StringObservableField joinExplain = null;
                if (viewmodel != null) {
                    // read OrgJoinViewModel.getJoinExplain()
                        joinExplain = viewmodel.getJoinExplain();
                }
                // Registering under local id 0 moves the listener to the current field, or drops
                // it when joinExplain is null, so later changes on that field reach onFieldChange
                // with id 0.
                updateRegistration(0, joinExplain);
                boolean viewmodelJoinExplainNull = joinExplain == null;
                if (viewmodelJoinExplainNull) {
                    viewmodelJoinExplainGet = null;
                } else {

                        // read OrgJoinViewModel.getJoinExplain().get()
                        viewmodelJoinExplainGet = joinExplain.get();
                }
            }
        }

        if ((flag & 7) != 0) {

            // TextViewBindingAdapter.setText skips the update when the shown text already matches,
            // so a value the watcher just wrote back does not reset the field.
            TextViewBindingAdapter.setText(this.inputField, viewmodelJoinExplainGet);
        }
        if ((dirtyFlags & 4) != 0) {

            // Only bit 4 installs the watcher, so it is attached on a full rebind rather than on
            // every text or model change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, joinExplainWatcher);
        }
    }
    // dirty flag: 1 = joinExplain changed, 2 = viewmodel changed, 4 = full rebind
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping bits 1 and 2, since bit 4 alone already forces
                // the read in executeBindings.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelJoinExplain((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelJoinExplain(StringObservableField ViewmodelJoinExplain, int fieldId) {
        // Only fieldId 0, the whole-object change of the observed field, marks bit 1; any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 5 is the only one accepted; any other id returns false so the caller
            // knows nothing was set.
            if (5 == variableId) {
                setViewmodel((OrgJoinViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrgJoinViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property id 5 before requesting the rebind that rereads joinExplain from the
        // new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


}
