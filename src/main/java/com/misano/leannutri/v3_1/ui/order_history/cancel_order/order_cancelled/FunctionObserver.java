/*
 * Wraps a Kotlin one-argument function as an Observer that passes each changed value to the
 * function and ignores its return value. Equality and hash code depend only on the wrapped
 * function, so two wrappers of the same function are equal.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order.order_cancelled;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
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
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // The other object must be both an Observer and a FunctionAdapter; Intrinsics.areEqual
    // compares the two delegates even when either one is null.
    return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
