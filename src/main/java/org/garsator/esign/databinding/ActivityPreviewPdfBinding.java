/*
 * Abstract binding for activity_preview_pdf, a layout whose only exposed view is a CustomPdfView.
 * Static factories inflate the layout or bind an existing root view. The overloads without a
 * component forward a null component to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind and cast the result. The layout has no variables, so no
 * getter or setter is declared.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.garsator.esign.view.CustomPdfView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityPreviewPdfBinding extends ViewDataBinding
{
    /**
     * The subclass supplies it from slot 1 of its bindings array.
     */
    @NonNull
    public final CustomPdfView pdfView;

    /**
     * _localFieldCount is the number of observable registrations, and the subclass passes zero.
     */
    public ActivityPreviewPdfBinding(final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount,
            final CustomPdfView pdfView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

    /**
     * Delegates with a null component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivityPreviewPdfBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPreviewPdfBinding.inflate(inflater,root,attachToRoot,null);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivityPreviewPdfBinding inflate(@NonNull final LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPreviewPdfBinding.inflate(inflater,null);
    }

    /**
     * Wraps a view inflated from activity_preview_pdf. Any other layout makes the cast fail.
     */
    @NonNull
    public static ActivityPreviewPdfBinding bind(@NonNull final View root)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPreviewPdfBinding.bind(root,null);
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewPdfBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        return (ActivityPreviewPdfBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_preview_pdf, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewPdfBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component)
    {
        return (ActivityPreviewPdfBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_preview_pdf, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewPdfBinding bind(@NonNull final View root,
            @Nullable final Object component)
    {
        return (ActivityPreviewPdfBinding)ViewDataBinding.bind(component, root, org.garsator.esign.R.layout.activity_preview_pdf);
    }
}
