/*
 * Gives typed access to twenty views of the fragment_home layout: a Banner, a ViewFlipper, several
 * LinearLayout and ImageView views, and three TextView views. The static inflate and bind methods
 * are the only ways this abstract type gets created. The forms without a component call
 * DataBindingUtil.getDefaultComponent(), drop its result, and pass null to the forms that take a
 * component. Those forms call inflateInternal or ViewDataBinding.bind with R.layout.fragment_home
 * and cast the result to this type. The concrete subclass supplies the views through the
 * constructor after it has found them in the inflated tree.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.youth.banner.Banner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This type is abstract, so callers get the concrete binding through inflate or bind and never by
 * calling the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final Banner banner;

    public final LinearLayout btnDecrypt;

    public final LinearLayout btnEncrypt;

    public final LinearLayout btnLogin;

    public final ImageView btnOrg;

    public final ImageView btnService;

    public final LinearLayout btnSign;

    public final ImageView btnUser;

    public final ImageView certManager;

    public final ImageView certPassword;

    public final ImageView ivBanner;

    public final TextView msgCount;

    public final ViewFlipper msgFlipper;

    public final LinearLayout msgSingle;

    public final LinearLayout msgView;

    public final TextView newMsg;

    public final ImageView realNameBtn;

    public final ImageView sealManager;

    public final LinearLayout titleBar;

    public final TextView tvMsg;

    /**
     * The parameters follow the field order, not the order of the views in the layout.
     * FragmentHomeBindingImpl passes array slots to match, for example banner from slot 7 first
     * and btnDecrypt from slot 18 second, so the two orders must change together.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , LinearLayout btnDecrypt
        , LinearLayout btnEncrypt
        , LinearLayout btnLogin
        , ImageView btnOrg
        , ImageView btnService
        , LinearLayout btnSign
        , ImageView btnUser
        , ImageView certManager
        , ImageView certPassword
        , ImageView ivBanner
        , TextView msgCount
        , ViewFlipper msgFlipper
        , LinearLayout msgSingle
        , LinearLayout msgView
        , TextView newMsg
        , ImageView realNameBtn
        , ImageView sealManager
        , LinearLayout titleBar
        , TextView tvMsg
        ) {
        // The base class receives the root view and the observable field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnDecrypt = btnDecrypt;
        this.btnEncrypt = btnEncrypt;
        this.btnLogin = btnLogin;
        this.btnOrg = btnOrg;
        this.btnService = btnService;
        this.btnSign = btnSign;
        this.btnUser = btnUser;
        this.certManager = certManager;
        this.certPassword = certPassword;
        this.ivBanner = ivBanner;
        this.msgCount = msgCount;
        this.msgFlipper = msgFlipper;
        this.msgSingle = msgSingle;
        this.msgView = msgView;
        this.newMsg = newMsg;
        this.realNameBtn = realNameBtn;
        this.sealManager = sealManager;
        this.titleBar = titleBar;
        this.tvMsg = tvMsg;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and discarded; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_home under root, attaching it only when attachToRoot is true, and
        // returns its binding cast to this type.
        return (FragmentHomeBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Calls the two-argument form with a null component, which inflates with no parent and
        // without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller is responsible for adding the
        // returned root view to a container.
        return (FragmentHomeBinding)inflateInternal(inflater, org.garsator.esign.R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the form that wraps an already inflated view.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from fragment_home instead of
        // inflating a new one.
        return (FragmentHomeBinding)bind(bindingComponent, view, org.garsator.esign.R.layout.fragment_home);
    }
}
