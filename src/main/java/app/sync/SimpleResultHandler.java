/*
 * Handles sync outcomes by passing the result's id to a task completion source when the result is
 * pending, ready or idle, and by ignoring failures.
 */
package app.sync;

import com.google.android.gms.tasks.TaskCompletionSource;
import syncdata.SyncResult;

public class SimpleResultHandler implements ResultHandler {
   public final TaskCompletionSource taskSource;

   public SimpleResultHandler(TaskCompletionSource taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public boolean handleFailure(Exception error) {
      // Failures are not passed on; returning false marks them as unhandled.
      return false;
   }

   @Override
   public boolean handleResult(SyncResult result) {
      if (result.isPending() || result.isReady() || result.isIdle()) {
         this.taskSource.e(result.getId());
         return true;
      } else {
         return false;
      }
   }
}
