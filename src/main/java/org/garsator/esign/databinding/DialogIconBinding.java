/*
 * Gives typed access to the six views of the dialog_icon layout: two image views, title and
 * content text, and confirm and cancel text views. The static inflate and bind methods pass
 * R.layout.dialog_icon to ViewDataBinding. ViewDataBinding builds the binding for that layout, and
 * the result is cast to this type. The overloads without a component argument forward null as the
 * component. The constructor only stores the views it is handed, so arguments given in the wrong
 * order land in the wrong fields.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogIconBinding extends ViewDataBinding {

    public static DialogIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater rules. With true, the new view is added to root.
        // With false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogIconBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast holds because the library maps this layout id to a subclass of this type, such
        // as DialogIconBindingImpl.
        return (DialogIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_icon, root, attachToRoot, component);
    }

    public static DialogIconBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogIconBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // With no parent, the root view takes its layout parameters from the layout file alone and
        // is not attached to any view group.
        return (DialogIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_icon, null, false, component);
    }

    public static DialogIconBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogIconBinding bind(View view, Object component) {
        // Binds a view that was already inflated from dialog_icon, instead of inflating a new one.
        return (DialogIconBinding) ViewDataBinding.bind(component, view, R.layout.dialog_icon);
    }

    // Instance -----------------------------
    public final android.widget.ImageView btnClose;
    /**
     * Only the ImageView type is fixed here; what the icon shows is set by callers.
     */
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvContent;
    /**
     * tvSure and tvTitle are MediumBoldTextView rather than plain TextView. The casts in the
     * subclass must match that type or construction fails with ClassCastException.
     */
    public final org.garsator.esign.view.MediumBoldTextView tvSure;
    public final org.garsator.esign.view.MediumBoldTextView tvTitle;


    /**
     * localFieldCount goes straight to ViewDataBinding. DialogIconBindingImpl passes 0.
     */
    public DialogIconBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvCancel
        , android.widget.TextView tvContent
        , org.garsator.esign.view.MediumBoldTextView tvSure
        , org.garsator.esign.view.MediumBoldTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so this constructor is the only place they can be set. A null
        // passed in stays null for the life of the binding.
        this.btnClose = btnClose;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
