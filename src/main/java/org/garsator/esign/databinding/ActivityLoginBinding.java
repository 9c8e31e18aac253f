/*
 * Declares the typed view fields and the viewmodel slot for the login layout, plus static inflate
 * and bind entry points that create or attach a binding for R.layout.activity_login through
 * ViewDataBinding. A concrete subclass supplies setViewmodel and the binding logic, and the
 * constructor only stores the views it is handed.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.R;
import org.garsator.esign.view.ClearEditText;
import org.garsator.esign.viewmodel.login.LoginViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setViewmodel in the subclass; getViewmodel returns it as is,
     * and it is null until set.
     */
    public LoginViewModel viewmodel;
    @NonNull
    public final ClearEditText phoneNumberEditText;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final LinearLayout agreeCheckbox;
    @NonNull
    public final ImageView ivLoginWx;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView retrieve;
    /**
     * The views arrive already located and cast by the subclass; the agreeView argument is stored
     * in the agreeCheckbox field.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText phoneNumberEditText
        , TextView agreeText
        , LinearLayout agreeView
        , ImageView ivLoginWx
        , LinearLayout rootLayout
        , TextView next
        , TextView retrieve
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberEditText = phoneNumberEditText;
        this.agreeText = agreeText;
        this.agreeCheckbox = agreeView;
        this.ivLoginWx = ivLoginWx;
        this.rootLayout = rootLayout;
        this.next = next;
        this.retrieve = retrieve;
    }
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        return viewmodel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @Deprecated
    @Nullable
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
