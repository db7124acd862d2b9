/*
 * Declares execute and submit for runnables, plus two persistence checks on AsyncJob.
 */
package core.async;

public interface AsyncExecutor {
    void execute(Runnable runnable);

    boolean isPersistentExecDestined(AsyncJob job);

    boolean isPersistentSubmissionDestined(AsyncJob job);

    void submit(Runnable runnable);
}
