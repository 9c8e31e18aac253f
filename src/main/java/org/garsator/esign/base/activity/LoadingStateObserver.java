/*
 * Wraps a Kotlin Function1 as a LiveData Observer, used for the view model's errorMessage, passing
 * every new value straight to the function. equals and hashCode are taken from the wrapped
 * function, so wrappers around one function count as the same observer.
 */
package org.garsator.esign.base.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer, FunctionAdapter {

    public final /* synthetic */ Function1 function;

    public LoadingStateObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter is never equal; otherwise
        // the delegates are compared with null-safe equality.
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
