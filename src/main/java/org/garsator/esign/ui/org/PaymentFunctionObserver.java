/*
 * Lets a Kotlin Function1 act as an androidx Observer by forwarding each value from onChanged to
 * it.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public PaymentFunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value reaches the function unchanged; casting happens inside the wrapped lambda.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Wrappers compare and hash by their delegate, so two built around the same function are
        // treated as equal.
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
