/*
 * Base binding for the signature layout. It holds six final view references, set once in the
 * constructor: three ImageView buttons, a RelativeLayout, a SignaturePad from the gcacace
 * signature-pad library and a hint TextView. No variables are declared. Static bind and inflate
 * overloads load R.layout.activity_user_make_sign and cast to this type, and those without a
 * component call getDefaultComponent and delegate with null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public abstract class ActivityUserMakeSignBinding extends ViewDataBinding {

    public final android.widget.ImageView blackButton;
    public final android.widget.ImageView blueButton;
    public final android.widget.ImageView clearButton;
    public final android.widget.RelativeLayout signLayout;
    public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;
    public final android.widget.TextView hintText;

    /**
     * Parameters are ordered by field name, so each view must be matched to its parameter by
     * meaning. The three ImageViews passed in the wrong order would still compile, but would bind
     * the wrong buttons.
     */
    public ActivityUserMakeSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blackButton
        , android.widget.ImageView blueButton
        , android.widget.ImageView clearButton
        , android.widget.RelativeLayout signLayout
        , com.github.gcacace.signaturepad.views.SignaturePad signaturePad
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.blackButton = blackButton;
        this.blueButton = blueButton;
        this.clearButton = clearButton;
        this.signLayout = signLayout;
        this.signaturePad = signaturePad;
        this.hintText = hintText;
    }

    public static ActivityUserMakeSignBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityUserMakeSignBinding bind(View view, Object bindingComponent) {
        // The layout id picks which binding the framework builds for the given view.
        return (ActivityUserMakeSignBinding)bind(bindingComponent, view, R.layout.activity_user_make_sign);
    }

    public static ActivityUserMakeSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityUserMakeSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUserMakeSignBinding)inflateInternal(inflater, R.layout.activity_user_make_sign, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserMakeSignBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityUserMakeSignBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere.
        return (ActivityUserMakeSignBinding)inflateInternal(inflater, R.layout.activity_user_make_sign, null, false, bindingComponent);
    }
}
