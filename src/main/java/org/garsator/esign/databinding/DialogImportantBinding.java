/*
 * Gives typed access to the five views of the dialog_important layout: title text, content text,
 * cancel and confirm text views, and a divider view. The static inflate and bind methods pass
 * R.layout.dialog_important to ViewDataBinding and cast the returned binding to this type. The
 * forms without a component argument forward null. The constructor copies its arguments into final
 * fields. Two of its parameter names differ from the fields that hold them.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogImportantBinding extends ViewDataBinding {

    public static DialogImportantBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: with true the view is added to root, and with false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogImportantBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast holds because this layout id is mapped to a subclass of this type, such as
        // DialogImportantBindingImpl.
        return (DialogImportantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_important, root, attachToRoot, component);
    }

    public static DialogImportantBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogImportantBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // With no parent, the inflated root is not attached anywhere, and its layout parameters
        // come only from the layout file.
        return (DialogImportantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_important, null, false, component);
    }

    public static DialogImportantBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogImportantBinding bind(View view, Object component) {
        // Binds a view tree already inflated from dialog_important instead of creating one.
        return (DialogImportantBinding) ViewDataBinding.bind(component, view, R.layout.dialog_important);
    }

    // Instance -----------------------------
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView contentText;
    public final android.widget.TextView tvSure;
    public final android.widget.TextView titleText;
    /**
     * This is a plain View rather than a TextView, so callers can change its visibility or
     * background but not its text.
     */
    public final android.view.View dividerLine;


    public DialogImportantBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView contentText
        , android.widget.TextView sureText
        , android.widget.TextView titleText
        , android.view.View dividerLine
    ) {
        super(bindingComponent, root, localFieldCount);
        // cancelText is stored in tvCancel, and sureText further down is stored in tvSure. Code
        // that builds this binding must pass the views in this parameter order, whatever the field
        // names suggest.
        this.tvCancel = cancelText;
        this.contentText = contentText;
        this.tvSure = sureText;
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }
}
