/*
 * Adapts a single-argument function into a lifecycle Observer: each value passed to onChanged goes
 * to the function and its Unit result is dropped.
 */
package org.garsator.esign.ui.seal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import functions.SingleArgFunction;

import internal.FunctionWrapper;
import internal.ObjectChecks;

import runtime.FunctionMarker;
import runtime.UnitValue;

public final class CallbackObserver<T> implements Observer<T>, FunctionWrapper {
    private final SingleArgFunction<? super T, UnitValue> function;

    public CallbackObserver(@NonNull SingleArgFunction<? super T, UnitValue> function) {
        this.function = function;
    }

    @Override
    public final @NonNull FunctionMarker getFunction() {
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
        if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
            return ObjectChecks.areEqual(getFunction(), ((FunctionWrapper) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
