/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing each emitted value to it.
 */
package cert.orglist;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData observer.
 */
public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1<? super T, Unit> function;

    public FunctionObserver(Function1<? super T, Unit> function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(T p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function)this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash code follow the wrapped function, so two wrappers around the same
        // function instance are equal wherever observers are matched by equals.
        return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
