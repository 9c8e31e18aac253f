/*
 * Base binding for the seal-making layout. It holds five view references: three TextView buttons,
 * a FlexboxLayout and a UserSealView, each final and set once in the constructor. No variables are
 * declared. The static bind and inflate overloads resolve to R.layout.activity_user_make_seal and
 * cast to this type, and those without a component call getDefaultComponent first and then
 * delegate with null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public abstract class ActivityUserMakeSealBinding extends ViewDataBinding {

    public final android.widget.TextView blueButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView redButton;
    public final com.google.android.flexbox.FlexboxLayout sealTypeLayout;
    public final org.garsator.esign.view.UserSealView sealView;

    /**
     * Parameters are in alphabetical order by field name, not layout order, so a subclass must
     * match views to parameters by meaning. Two TextViews passed in swapped order would compile
     * and bind the wrong buttons.
     */
    public ActivityUserMakeSealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blueButton
        , android.widget.TextView confirmButton
        , android.widget.TextView redButton
        , com.google.android.flexbox.FlexboxLayout sealTypeLayout
        , org.garsator.esign.view.UserSealView sealView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.blueButton = blueButton;
        this.confirmButton = confirmButton;
        this.redButton = redButton;
        this.sealTypeLayout = sealTypeLayout;
        this.sealView = sealView;
    }

    public static ActivityUserMakeSealBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityUserMakeSealBinding bind(View view, Object bindingComponent) {
        return (ActivityUserMakeSealBinding)bind(bindingComponent, view, R.layout.activity_user_make_seal);
    }

    public static ActivityUserMakeSealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityUserMakeSealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityUserMakeSealBinding)inflateInternal(inflater, R.layout.activity_user_make_seal, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserMakeSealBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityUserMakeSealBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserMakeSealBinding)inflateInternal(inflater, R.layout.activity_user_make_seal, null, false, bindingComponent);
    }
}
