/*
 * Immutable holder that pairs a runnable with a tag and a persistent flag. AsyncHandler runs
 * getRunnable() and then passes this same job to the completion callback.
 */
package core.async;

public final class AsyncJob {
   public final Runnable runnable;

   public final String tag;
   
   public final boolean persistent;

   public AsyncJob(String tag, boolean persistent, Runnable runnable) {
      this.tag = tag;
      this.persistent = persistent;
      this.runnable = runnable;
   }

   public final Runnable getRunnable() {
      return runnable;
   }

   public final String getTag() {
      return tag;
   }

   public final boolean isPersistent() {
      return persistent;
   }
   
}
