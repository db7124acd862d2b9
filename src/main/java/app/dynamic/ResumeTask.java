/*
 * Queued resume step that calls onResume on the host's current delegate and ignores its argument;
 * priority 5 lets pause cancel it.
 */
package app.dynamic;

public final class ResumeTask implements PendingTask {
    public final DynamicFragment host;

    public ResumeTask(DynamicFragment host) {
        this.host = host;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        DynamicFragment.peekDelegate(this.host).onResume();
    }

    @Override
    public final int priority() {
        return 5;
    }
}
