/*
 * Wraps a Kotlin Function1 as an androidx Observer, so a lambda gets every value delivered to
 * onChanged.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ManualFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ManualFunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // Hands the value over as is; the wrapped function does any casting.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both depend only on the wrapped function, so two wrappers around
        // one function count as the same observer.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
