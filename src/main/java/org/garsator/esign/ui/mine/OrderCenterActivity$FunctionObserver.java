/*
 * Wraps a Function1 as an androidx Observer. onChanged hands each value straight to the function.
 * Equality and hash code follow the wrapped function, so two wrappers count as the same observer
 * only when they hold equal functions.
 */
package org.garsator.esign.ui.mine;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 将函数适配为 Observer，相等性按所包装的函数判断
 */
public final class OrderCenterActivity$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public OrderCenterActivity$FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the wrapper was built with a null function.
        return getFunctionDelegate().hashCode();
    }
}
