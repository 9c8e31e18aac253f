/*
 * Abstract data-binding class for activity_apply_legal_seal that holds only view references: the
 * commit TextView, the auth ImageView and the download TextView, with no layout variables. The
 * static methods inflate the layout or bind an existing root via ViewDataBinding with that layout
 * id, and cast the result to this type. The overloads without a component forward null to the
 * deprecated forms.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyLegalSealBinding extends ViewDataBinding {

    public final TextView commitButton;

    public final ImageView authImage;

    public final TextView downloadText;

    /**
     * Views come in the order commit, auth, download; the subclass passes 0 local fields because
     * nothing is observed.
     */
    public ActivityApplyLegalSealBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView commitButton, ImageView authImage,
            TextView downloadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.authImage = authImage;
        this.downloadText = downloadText;
    }

    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, the inflated view is not added to root, which then only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityApplyLegalSealBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root of an inflated activity_apply_legal_seal layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding bind(View view, Object component) {
        return (ActivityApplyLegalSealBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_apply_legal_seal);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityApplyLegalSealBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_apply_legal_seal, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityApplyLegalSealBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_apply_legal_seal, null, false, component);
    }
}
