/*
 * Abstract binding for activity_real_name_face_verify. It exposes one TextView, startView, that
 * the concrete subclass looks up by id. The static factories without a component pass a null
 * component to the deprecated overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing root through ViewDataBinding.bind, casting
 * the result to this type. No binding variables are declared.
 */
package org.garsator.esign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityRealNameFaceVerifyBinding extends ViewDataBinding
{
    /**
     * Taken from slot 1 of the subclass's bindings array, which maps to the start id.
     */
    @NonNull
    public final TextView startView;

    /**
     * The subclass passes zero for _localFieldCount because it observes nothing.
     */
    public ActivityRealNameFaceVerifyBinding(final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount,
            final TextView startView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.startView = startView;
    }

    /**
     * Uses the four-argument overload with a null component. With attachToRoot true, the inflated
     * view becomes a child of root.
     */
    @NonNull
    public static ActivityRealNameFaceVerifyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityRealNameFaceVerifyBinding.inflate(inflater,root,attachToRoot,null);
    }

    /**
     * No parent is given, so the returned root is not attached.
     */
    @NonNull
    public static ActivityRealNameFaceVerifyBinding inflate(@NonNull final LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityRealNameFaceVerifyBinding.inflate(inflater,null);
    }

    /**
     * Binds a root view inflated elsewhere. The cast fails unless it came from
     * activity_real_name_face_verify.
     */
    @NonNull
    public static ActivityRealNameFaceVerifyBinding bind(@NonNull final View root)
    {
        DataBindingUtil.getDefaultComponent();
        return ActivityRealNameFaceVerifyBinding.bind(root,null);
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameFaceVerifyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component)
    {
        // Inflates activity_real_name_face_verify and casts the returned binding to this type.
        return (ActivityRealNameFaceVerifyBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_real_name_face_verify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameFaceVerifyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component)
    {
        return (ActivityRealNameFaceVerifyBinding)ViewDataBinding.inflateInternal(inflater, org.garsator.esign.R.layout.activity_real_name_face_verify, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameFaceVerifyBinding bind(@NonNull final View root,
            @Nullable final Object component)
    {
        return (ActivityRealNameFaceVerifyBinding)ViewDataBinding.bind(component, root, org.garsator.esign.R.layout.activity_real_name_face_verify);
    }
}
