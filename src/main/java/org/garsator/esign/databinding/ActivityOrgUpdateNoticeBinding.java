/*
 * Abstract binding for a layout that holds a confirm TextView and a WebView, with static factories
 * that inflate activity_org_update_notice or bind an existing view. The factories without a
 * component hand a null component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * layout has no variables and no observable registrations of its own.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityOrgUpdateNoticeBinding extends ViewDataBinding
{
    /**
     * Set once in the constructor. The subclass passes the view from its slot 2.
     */
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final WebView webView;

    /**
     * The subclass supplies the views, already looked up, together with the count of local
     * observable fields.
     */
    public ActivityOrgUpdateNoticeBinding(final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount,
            final TextView confirmView, final WebView webView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.webView = webView;
    }

    /**
     * The overloads without a component call DataBindingUtil.getDefaultComponent(), discard the
     * result, and pass a null component on.
     */
    @NonNull
    public static ActivityOrgUpdateNoticeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityOrgUpdateNoticeBinding.inflate(inflater,root,attachToRoot,null);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityOrgUpdateNoticeBinding inflate(@NonNull final LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityOrgUpdateNoticeBinding.inflate(inflater,null);
    }

    /**
     * Wraps an already inflated root view. The cast in the two-argument bind fails if that view
     * was not inflated from activity_org_update_notice.
     */
    @NonNull
    public static ActivityOrgUpdateNoticeBinding bind(@NonNull final View root)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityOrgUpdateNoticeBinding.bind(root,null);
    }

    @NonNull
    @Deprecated
    public static ActivityOrgUpdateNoticeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // When attachToRoot is true, the inflated view is added to root.
        return (ActivityOrgUpdateNoticeBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_org_update_notice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOrgUpdateNoticeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component)
    {
        return (ActivityOrgUpdateNoticeBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_org_update_notice, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOrgUpdateNoticeBinding bind(@NonNull final View root,
            @Nullable final Object component)
    {
        return (ActivityOrgUpdateNoticeBinding)ViewDataBinding.bind(component, root, org.garsator.esign.R.layout.activity_org_update_notice);
    }
}
