/*
 * Gives typed access to four views of the dialog_seal_make_type layout: a title text and three
 * option LinearLayouts. The static inflate and bind methods hand R.layout.dialog_seal_make_type to
 * ViewDataBinding, which returns the binding built for that layout, and the result is cast to this
 * type. The overloads without a component argument forward null. The constructor stores each view
 * in a final field. The order of its parameters decides which option layout ends up in which
 * field.
 */
package org.garsator.esign.databinding;

import android.view.View;

import org.garsator.esign.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogSealMakeTypeBinding extends ViewDataBinding {

    public static DialogSealMakeTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater rules: with true the view is added to root, and with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DialogSealMakeTypeBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot,
        Object component
        ) {
        // The cast holds only if the library maps this layout id to a subclass of this type.
        return (DialogSealMakeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_seal_make_type, root, attachToRoot, component);
    }

    public static DialogSealMakeTypeBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DialogSealMakeTypeBinding inflate(
        android.view.LayoutInflater inflater,
        Object component
        ) {
        // With no parent, the inflated root is not attached, and its layout parameters come from
        // the layout file alone.
        return (DialogSealMakeTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_seal_make_type, null, false, component);
    }

    public static DialogSealMakeTypeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DialogSealMakeTypeBinding bind(View view, Object component) {
        // Binds a view tree that was already inflated from dialog_seal_make_type, instead of
        // inflating a new one.
        return (DialogSealMakeTypeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_seal_make_type);
    }

    // Instance -----------------------------
    public final android.widget.TextView titleText;
    /**
     * The three options are LinearLayouts rather than buttons, so each one is a row container
     * whose click handling is set by callers.
     */
    public final android.widget.LinearLayout optionOneLayout;
    public final android.widget.LinearLayout optionTwoLayout;
    public final android.widget.LinearLayout optionThreeLayout;


    public DialogSealMakeTypeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout optionOneLayout
        , android.widget.LinearLayout optionTwoLayout
        , android.widget.LinearLayout optionThreeLayout
    ) {
        // The base class receives the root and the observed-field count, and only then are the
        // view fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        // The fields are final, so a null passed in for any option stays null for the life of the
        // binding.
        this.optionThreeLayout = optionThreeLayout;
    }
}
