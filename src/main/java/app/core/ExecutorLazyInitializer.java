/*
 * Supplies the thread pool behind AppExecutors' lazy. Each invoke builds a fresh cached pool, so
 * only the lazy wrapper keeps it to one instance.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorLazyInitializer extends Lambda implements Function0 {
   public static final ExecutorLazyInitializer INSTANCE = new ExecutorLazyInitializer();

   public ExecutorLazyInitializer() {
      super(0);
   }

   @Override
   public final ExecutorService invoke() {
      return Executors.newCachedThreadPool();
   }
}
