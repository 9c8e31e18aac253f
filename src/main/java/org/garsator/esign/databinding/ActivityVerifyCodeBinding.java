/*
 * Base binding for the verification-code layout, holding a VerificationCodeInputView and two
 * TextViews set once in the constructor, with no variables. The constructor takes the send view as
 * sendButton but stores it in tvSend, so callers reach it by that field name. Static bind and
 * inflate overloads load R.layout.activity_verify_code and cast to this type. Those without a
 * component call getDefaultComponent and then delegate with null.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.garsator.esign.R;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {

    public final org.garsator.esign.view.verificationInputView.VerificationCodeInputView passwordInput;
    public final android.widget.TextView tvSend;
    public final android.widget.TextView tipsText;

    /**
     * Subclasses must pass the input view first, then the send view, then the tips view.
     */
    public ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.garsator.esign.view.verificationInputView.VerificationCodeInputView passwordInput
        , android.widget.TextView sendButton
        , android.widget.TextView tipsText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.passwordInput = passwordInput;
        this.tvSend = sendButton;
        this.tipsText = tipsText;
    }

    public static ActivityVerifyCodeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityVerifyCodeBinding bind(View view, Object bindingComponent) {
        return (ActivityVerifyCodeBinding)bind(bindingComponent, view, R.layout.activity_verify_code);
    }

    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return (ActivityVerifyCodeBinding)inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, bindingComponent);
    }

    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityVerifyCodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityVerifyCodeBinding)inflateInternal(inflater, R.layout.activity_verify_code, null, false, bindingComponent);
    }
}
