/*
 * Exposes shared AppViewModel and EventViewModel instances through two static Kotlin Lazy holders,
 * so each is fetched from App.Instances on the first getter call and the same object is returned
 * on every later call.
 */
package org.garsator.esign.base;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.garsator.esign.viewmodel.app.AppViewModel;
import org.garsator.esign.viewmodel.app.EventViewModel;

/**
 * ViewModel Access
 */
public abstract class ViewModelAccess {
    public static final Lazy appViewModelLazy = LazyKt.lazy(() -> createAppViewModel());

    public static final Lazy eventViewModelLazy = LazyKt.lazy(() -> createEventViewModel());

    public static final AppViewModel createAppViewModel() {
        return App.Instances.getAppViewModelInstance();
    }

    public static final EventViewModel createEventViewModel() {
        return App.Instances.getEventViewModelInstance();
    }

    public static final AppViewModel getAppViewModel() {
        // The cast is needed because the Lazy fields are declared without a type argument.
        return (AppViewModel) appViewModelLazy.getValue();
    }

    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) eventViewModelLazy.getValue();
    }
}
