/*
 * Abstract binding for activity_person_info. It holds seven views, found by id, and a nullable
 * PersonInfoViewModel variable. Static factories inflate the layout or bind an existing root view.
 * The overloads without a component forward a null component to deprecated ones that call
 * ViewDataBinding.inflateInternal or bind. The setter for the view model is abstract and is left
 * to the concrete subclass.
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

import org.garsator.esign.viewmodel.mine.PersonInfoViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding
{
    /**
     * Written only through the subclass's setViewmodel. It stays null until a view model is set.
     */
    @Nullable
    public PersonInfoViewModel viewmodel;
    @NonNull
    public final ImageView certificateStatusIcon;
    @NonNull
    public final TextView certificateTypeText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView realNameText;

    /**
     * The parameters are in alphabetical order of the field names. The subclass maps each one from
     * its own bindings slot.
     */
    public ActivityPersonInfoBinding(final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount,
            final ImageView certificateStatusIcon, final TextView certificateTypeText, final ImageView headerImage,
            final TextView idCardText, final LinearLayout phoneLayout, final TextView phoneText, final TextView realNameText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateStatusIcon = certificateStatusIcon;
        this.certificateTypeText = certificateTypeText;
        this.headerImage = headerImage;
        this.idCardText = idCardText;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
        this.realNameText = realNameText;
    }

    /**
     * Delegates to the four-argument overload with a null component, which inflates
     * activity_person_info into root.
     */
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPersonInfoBinding.inflate(inflater,root,attachToRoot,null);
    }

    /**
     * Inflates with no parent and without attaching the result.
     */
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull final LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPersonInfoBinding.inflate(inflater,null);
    }

    /**
     * Binds a root view that was inflated elsewhere. The cast in the delegate fails if it is not
     * activity_person_info.
     */
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull final View root)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityPersonInfoBinding.bind(root,null);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        return (ActivityPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_person_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component)
    {
        // The null parent and false attach flag mean the returned root is free to be added
        // anywhere.
        return (ActivityPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_person_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull final View root,
            @Nullable final Object component)
    {
        return (ActivityPersonInfoBinding)ViewDataBinding.bind(component, root, org.garsator.esign.R.layout.activity_person_info);
    }

    /**
     * Returns whatever was last passed to setViewmodel, or null.
     */
    @Nullable
    public PersonInfoViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * setVariable calls this when it receives variable id 5.
     */
    public abstract void setViewmodel(@Nullable PersonInfoViewModel viewmodel);
}
