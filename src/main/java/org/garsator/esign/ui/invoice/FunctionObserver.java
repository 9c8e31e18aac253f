/*
 * Wraps an l_2 function as a LiveData Observer that forwards every value to it. Equality and the
 * hash code come from the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package org.garsator.esign.ui.invoice;

import androidx.lifecycle.Observer;

import ef.b_2;

import rf.l_2;

import sf.i_2;
import sf.k_2;

public final class FunctionObserver implements Observer, i_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final b_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // An object that is not both an Observer and an i_2 is never equal to this one.
        if (other instanceof Observer && other instanceof i_2) {
            return k_2.a(this.a(), ((i_2) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
