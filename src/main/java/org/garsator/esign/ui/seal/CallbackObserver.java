/*
 * Adapts a single-argument function into a lifecycle Observer: each value passed to onChanged goes
 * to the function and its Unit result is dropped.
 */
package org.garsator.esign.ui.seal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

public final class CallbackObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    public CallbackObserver(@NonNull Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final @NonNull Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T t) {
        function.invoke(t);
    }

    /**
     * Another observer is equal when it also wraps a function and both functions are equal, so two
     * wrappers around the same function count as one observer; hashCode uses the same function to
     * stay consistent.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
