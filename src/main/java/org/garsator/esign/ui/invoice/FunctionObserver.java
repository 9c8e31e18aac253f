/*
 * Wraps a Function1 as a LiveData Observer that forwards every value to it. Equality and the
 * hash code come from the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package org.garsator.esign.ui.invoice;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two adapters are equal when they wrap the same function. A new wrapper around an existing
     * function therefore matches an observer that is already registered.
     */
    @Override
    public final boolean equals(Object other) {
        // An object that is not both an Observer and a FunctionAdapter is never equal to this one.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    /**
     * Hashes the wrapped function, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
