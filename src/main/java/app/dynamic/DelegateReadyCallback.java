/*
 * Completes a host fragment's deferred startup: stores the newly created delegate, replays every
 * queued lifecycle task in queue order, then empties the queue and drops the buffered saved state.
 */
package app.dynamic;

import android.os.Bundle;

import java.util.Iterator;

public final class DelegateReadyCallback implements DataBindingBase {
    @Override
    public final void onDelegateCreated(LifecycleDelegate delegate) {
        // Set first, because the queued tasks read the delegate back from the host rather than
        // using their argument.
        DynamicFragment.setDelegate(this.host, delegate);
        Iterator iterator = DynamicFragment.getPendingTasks(this.host).iterator();

        while(iterator.hasNext()) {
            PendingTask task = (PendingTask)iterator.next();
            task.run(DynamicFragment.peekDelegate(this.host));
        }

        DynamicFragment.getPendingTasks(this.host).clear();
        DynamicFragment.clearSavedState(this.host, (Bundle)null);
    }

    public final DynamicFragment host;

    public DelegateReadyCallback(DynamicFragment host) {
        this.host = host;
    }
}
