package org.garsator.esign.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads a page's type arguments <VM, DB> (the view model first, the binding second) from the
 * nearest generic superclass that names them, as BaseActivity and BaseVmFragment declare them.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static <VM extends ViewModel> Class<VM> getViewModelClass(Object page) {
        return (Class<VM>) typeArgument(page, 0, ViewModel.class);
    }

    /**
     * Calls DB.inflate(LayoutInflater) of the page's binding class.
     */
    public static ViewDataBinding inflate(Object page, LayoutInflater inflater) {
        Class<?> bindingClass = typeArgument(page, 1, ViewDataBinding.class);
        try {
            return (ViewDataBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * Calls DB.inflate(LayoutInflater, ViewGroup, boolean) of the page's binding class.
     */
    public static ViewDataBinding inflate(Object page, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = typeArgument(page, 1, ViewDataBinding.class);
        try {
            return (ViewDataBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attachToParent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * Walks up from the page's class; a superclass whose argument at index is still a type
     * variable (an intermediate generic base) is skipped.
     */
    private static Class<?> typeArgument(Object page, int index, Class<?> bound) {
        Class<?> type = page.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length > index) {
                    Type argument = arguments[index];
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException(page.getClass().getName() + " names no " + bound.getSimpleName() + " type argument");
    }
}
