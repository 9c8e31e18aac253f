/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer. Each change
 * is handed straight to that function, and equality and hashing follow the wrapped function.
 */
package org.garsator.esign.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LogDateListObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LogDateListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two observers are equal when both are FunctionAdapter observers wrapping equal
        // functions. Lookups by equality therefore match on the wrapped function, not on the
        // wrapper instance.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
