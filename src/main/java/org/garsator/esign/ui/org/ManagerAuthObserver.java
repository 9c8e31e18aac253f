/*
 * Adapts a Kotlin one-argument function into a LiveData Observer; the manager authorization screen
 * uses it to receive the Boolean outcome of each certification submission.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerAuthObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ManagerAuthObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Every emitted value reaches the function unchanged; the handlers cast it to Boolean
        // themselves.
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this one's,
        // and hashCode uses the same delegate, which keeps the two consistent.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
