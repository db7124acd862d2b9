/*
 * Queued create step that calls onCreate on the host's delegate with the bundle given to create,
 * not the merged buffer. Priority 1 means only destroy's cancel removes it.
 */
package app.dynamic;

import android.os.Bundle;

public final class SavedStateTask implements PendingTask {
    @Override
    public final void run(LifecycleDelegate delegate) {
        DynamicFragment.peekDelegate(this.host).onCreate(this.savedState);
    }

    public final Bundle savedState;
    public final DynamicFragment host;

    public SavedStateTask(DynamicFragment host, Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public final int priority() {
        return 1;
    }
}
