package org.garsator.esign.ui.cert;

import androidx.lifecycle.Observer;

import ef.b_2;

import rf.l_2;

import sf.i_2;
import sf.k_2;

/**
 * Observer that forwards each value to the wrapped function.
 */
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

   /**
    * Wrappers of the same function are equal; hashCode follows the function to stay consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof i_2) {
         return k_2.a(this.a(), ((i_2)other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
