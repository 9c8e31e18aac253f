/*
 * Exposes the two text views of the dialog_top_float layout and the static ways to get a binding
 * for it, either by inflating the layout or by wrapping a view that is already inflated. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent() and then
 * forward null. Each chain ends in inflateInternal or ViewDataBinding.bind with this layout's
 * resource id, and the result is cast to this type.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.widget.MediumBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTopFloatBinding extends ViewDataBinding {

    public final TextView contentText;

    public final MediumBoldTextView titleText;

    /**
     * The subclass constructor supplies the views found in the layout, in this parameter order.
     */
    public DialogTopFloatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , MediumBoldTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public static DialogTopFloatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The value returned by getDefaultComponent is discarded; null is what travels on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogTopFloatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogTopFloatBinding)inflateInternal(inflater, org.garsator.esign.R.layout.dialog_top_float, root, attachToRoot, bindingComponent);
    }

    public static DialogTopFloatBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToRoot is false, so the new root view is not attached
        // anywhere and the caller must add it.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogTopFloatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogTopFloatBinding)inflateInternal(inflater, org.garsator.esign.R.layout.dialog_top_float, null, false, bindingComponent);
    }

    public static DialogTopFloatBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogTopFloatBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (DialogTopFloatBinding)bind(bindingComponent, view, org.garsator.esign.R.layout.dialog_top_float);
    }
}
