/*
 * Wraps a one-argument Function1 function for the observe() calls and forwards each value onChanged() receives to it.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to a LiveData observer
/**
 * desc: 将 Kotlin 函数适配为 LiveData 的 Observer
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal only to another object that is both Observer and FunctionAdapter and whose getFunctionDelegate() gives an equal function;
     * hashCode matches this rule.
     * Two wrappers count as equal when they wrap the same function, so LiveData treats two
     * wrappers of one lambda as one observer.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Uses the same delegate as equals so the two stay consistent. A null function throws here.
     */
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
