package base;

import androidx.lifecycle.Observer;

import ef.b_2;

import rf.l_2;

import sf.i_2;
import sf.k_2;

/**
 * A LiveData observer that calls a function. Equality and hash follow the wrapped function, so two
 * wrappers of the same function compare equal.
 */
public final class FunctionObserver implements Observer, i_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        k_2.e(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof i_2)) {
            return k_2.a(a(), ((i_2) obj).a());
        }
        return false;
    }

    @Override
    public final b_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
