/*
 * Adapts a Kotlin Function1 to the androidx Observer interface, so a lambda receives each value
 * passed to onChanged.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerAuthFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ManagerAuthFunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // Passes the value on unchanged; any cast is left to the wrapped function.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap the same function. hashCode uses the same
        // delegate, so equal wrappers hash alike.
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
