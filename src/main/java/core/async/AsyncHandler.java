/*
 * Runs AsyncJob runnables on one of two executors. execute uses a cached thread pool, so jobs may
 * run concurrently. submit uses a single-thread executor, so jobs run one at a time in submission
 * order. After a job's runnable returns, the completion callback receives the same job on that
 * worker thread.
 */
package core.async;

import com.moengage.core.internal.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncHandler {
   
   public final String tag;

   public final ExecutorService cachedExecutor;

   public final ExecutorService singleExecutor;

   public AsyncHandler() {
      this.tag = "Core_AsyncHandler";
      this.cachedExecutor = Executors.newCachedThreadPool();
      this.singleExecutor = Executors.newSingleThreadExecutor();
   }

   public final void execute(AsyncJob job, Function1<? super AsyncJob, Unit> onComplete) {

      // If the job's runnable throws, onComplete is not invoked and the exception surfaces on the
      // pool thread.
      this.executeRunnable(() -> {
         job.getRunnable().run();
         onComplete.invoke(job);
      });

   }

   public final void executeRunnable(Runnable runnable) {

      // A rejection from the executor is logged rather than thrown, so for the caller the task is
      // simply dropped.
      try {
         this.cachedExecutor.execute(runnable);
      } catch (Throwable e) {
         Logger.Companion.print$default(Logger.Companion, 1, e, null, new Function0<String>() {
            @Override
            public final String invoke() {
               return AsyncHandler.this.tag + " execute() : ";
            }
         }, 4, null);
      }

   }

   public final void submit(AsyncJob job, Function1<? super AsyncJob, Unit> onComplete) {

      // With submit, an exception from the runnable is captured in the Future, which is discarded,
      // so onComplete is skipped and nothing is logged.
      this.submitRunnable(() -> {
         job.getRunnable().run();
         onComplete.invoke(job);
      });

   }

   public final void submitRunnable(Runnable runnable) {

      try {
         this.singleExecutor.submit(runnable);
      } catch (Throwable e) {
         Logger.Companion.print$default(Logger.Companion, 1, e, null, new Function0<String>() {
            @Override
            public final String invoke() {
               return AsyncHandler.this.tag + " submit() : ";
            }
         }, 4, null);
      }

   }


}
