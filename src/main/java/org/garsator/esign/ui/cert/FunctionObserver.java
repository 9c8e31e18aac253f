package org.garsator.esign.ui.cert;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards each value to the wrapped function.
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashCode follow the wrapped
 * function, so two wrappers of the same function match, for example in removeObserver.
 */
public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
   public final Function1<T, Unit> function;

   public FunctionObserver(Function1<T, Unit> function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(T value) {
      this.function.invoke(value);
   }

   /**
    * Wrappers of the same function are equal; hashCode follows the function to stay consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The wrapped function must not be null, or this throws.
      return this.getFunctionDelegate().hashCode();
   }
}
