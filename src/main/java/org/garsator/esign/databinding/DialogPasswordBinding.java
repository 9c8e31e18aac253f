/*
 * Gives typed access to the seven views of the dialog_password layout: a close image, confirm and
 * switch text views, two LinearLayout containers, a GXNumberKeyboard, and a hint text. The static
 * inflate and bind methods hand R.layout.dialog_password to ViewDataBinding and cast the binding
 * it returns to this type. The overloads without a component argument forward null. The
 * constructor stores each view in a final field in parameter order. Whatever builds this binding
 * must pass the views in exactly that order.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogPasswordBinding extends ViewDataBinding {

    public static DialogPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: with true the inflated view is added to root, and
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogPasswordBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast relies on this layout id being mapped to a subclass of this type, such as
        // DialogPasswordBindingImpl.
        return (DialogPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
    }

    public static DialogPasswordBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogPasswordBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // With no parent, the root is not attached, and its layout parameters come from the layout
        // file alone.
        return (DialogPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_password, null, false, component);
    }

    public static DialogPasswordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogPasswordBinding bind(View view, Object component) {
        // Binds a view that was already inflated from dialog_password, instead of inflating a new
        // one.
        return (DialogPasswordBinding) ViewDataBinding.bind(component, view, R.layout.dialog_password);
    }

    // Instance -----------------------------
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView switchButton;
    /**
     * There are two LinearLayout fields. inputContainer is filled from the view with id input, and
     * passwordContainer from ll_password, so the names do not follow the ids one to one.
     */
    public final android.widget.LinearLayout inputContainer;
    /**
     * The keyboard is the app's own GXNumberKeyboard type. Its slot must hold a view of that
     * class, or the cast in the subclass throws.
     */
    public final org.garsator.esign.view.GXNumberKeyboard numberKeyboard;
    public final android.widget.LinearLayout passwordContainer;
    public final android.widget.TextView passwordHintText;


    public DialogPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView confirmButton
        , android.widget.TextView switchButton
        , android.widget.LinearLayout inputContainer
        , org.garsator.esign.view.GXNumberKeyboard numberKeyboard
        , android.widget.LinearLayout passwordContainer
        , android.widget.TextView passwordHintText
    ) {
        // The base class is set up with the root and the observed-field count before any view
        // field is assigned. The subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.switchButton = switchButton;
        this.inputContainer = inputContainer;
        this.numberKeyboard = numberKeyboard;
        this.passwordContainer = passwordContainer;
        this.passwordHintText = passwordHintText;
    }
}
