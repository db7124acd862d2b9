/*
 * Handles sync outcomes by passing failures straight to a task completion source. A result is
 * passed on only when it is ready and the store reports that no refresh is needed, and then as a
 * LockInfo built from the result's name and times.
 */
package app.sync;

import com.google.android.gms.tasks.TaskCompletionSource;
import syncdata.SyncResult;

public class RetryingResultHandler implements ResultHandler {
   public final ResultStore store;
   public final TaskCompletionSource taskSource;

   public RetryingResultHandler(ResultStore store, TaskCompletionSource taskSource) {
      this.store = store;
      this.taskSource = taskSource;
   }

   @Override
   public boolean handleFailure(Exception error) {
      this.taskSource.d(error);
      return true;
   }

   @Override
   public boolean handleResult(SyncResult result) {
      // Any other result returns false without touching the task source.
      if (result.isReady() && !this.store.needsRefresh(result)) {
         LockInfo info = LockInfo.builder().setName(result.getName()).setEndTime(result.getEndTime()).setStartTime(result.getStartTime()).build();
         this.taskSource.c(info);
         return true;
      } else {
         return false;
      }
   }
}
