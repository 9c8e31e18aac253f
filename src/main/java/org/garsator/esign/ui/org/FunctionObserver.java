/*
 * Wraps a one-argument l_2 function for the h() calls and forwards each value e() receives to it.
 */
package org.garsator.esign.ui.org;

import androidx.lifecycle.x_2;

import ef.b_2;

import rf.l_2;

import sf.i_2;
import sf.k_2;

// Adapts a function to a LiveData observer
public final class FunctionObserver implements x_2, i_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final b_2 a() {
        return this.function;
    }

    @Override
    public final void e(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal only to another object that is both x_2 and i_2 and whose a() gives an equal function;
     * hashCode matches this rule.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof x_2 && object instanceof i_2) {
            return k_2.a(this.a(), ((i_2)object).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
