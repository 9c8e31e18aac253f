/*
 * Gives typed access to the four views of the dialog_scan_sign layout: an exit text view, an
 * animation image, the containing LinearLayout, and a status text. The static inflate and bind
 * methods pass R.layout.dialog_scan_sign to ViewDataBinding and cast the binding it returns to
 * this type. The overloads without a component argument forward null. The constructor only copies
 * its arguments into final fields. In the subclass, containerLayout is the layout's root view, so
 * there is no separate root field.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogScanSignBinding extends ViewDataBinding {

    public static DialogScanSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: with true the view is added to root, and with false
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogScanSignBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast holds because this layout id is mapped to a subclass of this type, such as
        // DialogScanSignBindingImpl.
        return (DialogScanSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_sign, root, attachToRoot, component);
    }

    public static DialogScanSignBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogScanSignBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // With no parent, the root view is neither attached nor sized by a parent.
        return (DialogScanSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_sign, null, false, component);
    }

    public static DialogScanSignBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogScanSignBinding bind(View view, Object component) {
        // Binds a view already inflated from dialog_scan_sign.
        return (DialogScanSignBinding) ViewDataBinding.bind(component, view, R.layout.dialog_scan_sign);
    }

    // Instance -----------------------------
    public final android.widget.TextView exitButton;
    /**
     * Only the ImageView type is fixed here. Any animation on it is driven by the code that uses
     * this binding.
     */
    public final android.widget.ImageView animationView;
    /**
     * The subclass fills this from slot 0, so it is the same object as the binding's root view.
     */
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView statusText;


    public DialogScanSignBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView exitButton
        , android.widget.ImageView animationView
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView statusText
    ) {
        // The base class receives the root and the observed-field count. The subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.exitButton = exitButton;
        this.animationView = animationView;
        this.containerLayout = containerLayout;
        this.statusText = statusText;
    }
}
