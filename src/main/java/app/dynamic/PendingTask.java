/*
 * A queued lifecycle step, replayed with the delegate; its priority drives cancellation.
 */
package app.dynamic;

public interface PendingTask {
    void run(LifecycleDelegate delegate);

    int priority();
}
