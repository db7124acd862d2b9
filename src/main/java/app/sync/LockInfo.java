/*
 * Value type holding a name with start and end times, built through a fluent builder;
 * RetryingResultHandler fills it from a sync result.
 */
package app.sync;

public abstract class LockInfo {
   public static LockInfo.Builder builder() {
      return (new AutoValue_LockInfo.Builder());
   }

   public abstract String getName();

   public abstract long getEndTime();

   public abstract long getStartTime();

   public abstract static class Builder {
      public abstract LockInfo build();

      public abstract LockInfo.Builder setEndTime(long endTime);

      public abstract LockInfo.Builder setName(String name);

      public abstract LockInfo.Builder setStartTime(long startTime);
   }
}
