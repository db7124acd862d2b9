/*
 * Holds two process-wide handles: a thread pool that a Kotlin lazy builds on the first getExecutor
 * call, and a Handler bound to the main looper for posting work to the UI thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ExecutorService;

public final class AppExecutors {
   public static final Lazy executorLazy;
   public static final Handler mainHandler;
   public static final AppExecutors INSTANCE;

   public final ExecutorService getExecutor() {
      return (ExecutorService) executorLazy.getValue();
   }

   public final Handler getMainHandler() {
      return mainHandler;
   }

   static {
      INSTANCE = new AppExecutors();
      executorLazy = LazyKt.lazy(ExecutorLazyInitializer.INSTANCE);
      mainHandler = new Handler(Looper.getMainLooper());
   }
}
