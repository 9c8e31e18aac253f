/*
 * Adapts a Function1 into an androidx Observer that forwards every value to it. Equality and hash
 * code delegate to the wrapped function, so wrappers match only when their functions are equal.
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
public final class SettingActivity$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SettingActivity$FunctionObserver(Function1 function) {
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
        // Any Observer that is also a FunctionAdapter qualifies, so wrappers of other classes
        // holding the same function compare equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the wrapper holds a null function.
        return getFunctionDelegate().hashCode();
    }
}
