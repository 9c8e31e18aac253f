/*
 * Base binding for the upload-log layout. It keeps three view references (a LinearLayout and two
 * TextViews) and a view-model field, and offers static bind and inflate entry points that load
 * R.layout.activity_upload_log and cast the result to this type. Subclasses must implement
 * setViewmodel, and getViewmodel returns whatever mViewmodel holds, which is null until a setter
 * stores a value. The shorter overloads call getDefaultComponent and then delegate with a null
 * component.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public abstract class ActivityUploadLogBinding extends ViewDataBinding {

    /**
     * Public and not final; it stays null until setViewmodel stores a value.
     */
    public org.garsator.esign.viewmodel.mine.UploadLogViewModel mViewmodel;
    public final android.widget.LinearLayout chooseLog;
    public final android.widget.TextView selectedDate;
    public final android.widget.TextView upload;

    /**
     * Views arrive already resolved from the layout, and subclasses must pass them in this
     * parameter order.
     */
    public ActivityUploadLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout chooseLog
        , android.widget.TextView selectedDate
        , android.widget.TextView upload
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.chooseLog = chooseLog;
        this.selectedDate = selectedDate;
        this.upload = upload;
    }

    public static ActivityUploadLogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityUploadLogBinding bind(View view, Object bindingComponent) {
        return (ActivityUploadLogBinding)bind(bindingComponent, view, R.layout.activity_upload_log);
    }

    public static ActivityUploadLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityUploadLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUploadLogBinding)inflateInternal(inflater, R.layout.activity_upload_log, root, attachToRoot, bindingComponent);
    }

    public static ActivityUploadLogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityUploadLogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is left unattached.
        return (ActivityUploadLogBinding)inflateInternal(inflater, R.layout.activity_upload_log, null, false, bindingComponent);
    }

    public abstract void setViewmodel(org.garsator.esign.viewmodel.mine.UploadLogViewModel Viewmodel);

    public org.garsator.esign.viewmodel.mine.UploadLogViewModel getViewmodel() {
        return mViewmodel;
    }
}
