/*
 * Gives typed access to the three text views of the dialog_org_cert_auth_notice layout: a proceed
 * button, download instruction text, and warning text. The static inflate and bind methods forward
 * R.layout.dialog_org_cert_auth_notice to ViewDataBinding and cast the binding it returns to this
 * type. The overloads without a component argument forward null. The constructor stores each view
 * in a final field, so it is the only place these views are set.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogOrgCertAuthNoticeBinding extends ViewDataBinding {

    public static DialogOrgCertAuthNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater rules: with true the view is added to root, and with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogOrgCertAuthNoticeBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast depends on the library mapping this layout id to a subclass of this type, such
        // as DialogOrgCertAuthNoticeBindingImpl.
        return (DialogOrgCertAuthNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_org_cert_auth_notice,
                root, attachToRoot, component);
    }

    public static DialogOrgCertAuthNoticeBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogOrgCertAuthNoticeBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // Without a parent, the root is neither attached nor given parent-derived layout
        // parameters.
        return (DialogOrgCertAuthNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_org_cert_auth_notice,
                null, false, component);
    }

    public static DialogOrgCertAuthNoticeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogOrgCertAuthNoticeBinding bind(View view, Object component) {
        // Binds a view that was already inflated from dialog_org_cert_auth_notice, for example a
        // view inflated by a dialog itself.
        return (DialogOrgCertAuthNoticeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_org_cert_auth_notice);
    }

    // Instance -----------------------------
    public final android.widget.TextView proceedButton;
    public final android.widget.TextView downloadInstructionText;
    public final android.widget.TextView warningText;


    public DialogOrgCertAuthNoticeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView proceedButton
        , android.widget.TextView downloadInstructionText
        , android.widget.TextView warningText
    ) {
        // The base class receives the root and the observed-field count. The subclass passes 0
        // here.
        super(bindingComponent, root, localFieldCount);
        this.proceedButton = proceedButton;
        this.downloadInstructionText = downloadInstructionText;
        this.warningText = warningText;
    }
}
