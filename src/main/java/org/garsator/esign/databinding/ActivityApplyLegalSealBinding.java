package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.garsator.esign.R$layout;

import bindingcore.BindingSetup;
import bindingcore.BindingBase;

/**
 * Base binding for the legal-seal application layout. It declares no view model variable, only the
 * commit button, the auth image and the download text.
 */
public abstract class ActivityApplyLegalSealBinding extends BindingBase {

    public final TextView commitButton;

    public final ImageView authImage;

    public final TextView downloadText;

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
        // The default component's result is not used, and a null component is passed on.
        BindingSetup.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater) {
        BindingSetup.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityApplyLegalSealBinding bind(View view) {
        BindingSetup.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_apply_legal_seal.
        return (ActivityApplyLegalSealBinding) BindingBase.bind(component, view,
                R$layout.activity_apply_legal_seal);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityApplyLegalSealBinding) BindingBase.inflateInternal(inflater,
                R$layout.activity_apply_legal_seal, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityApplyLegalSealBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, because root is null and attachToRoot is false.
        return (ActivityApplyLegalSealBinding) BindingBase.inflateInternal(inflater,
                R$layout.activity_apply_legal_seal, null, false, component);
    }
}
