/*
 * Adapts a Kotlin Function1 into a LiveData Observer: onChanged passes each emitted value to the
 * wrapped function. equals and hashCode go by the wrapped function, so two adapters around the
 * same function compare equal.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OrgExitObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public OrgExitObserver(Function1 function) {
        // The constructor rejects null, which lets hashCode call the delegate without a null
        // check.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can be equal to this one, not
        // only another OrgExitObserver.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
