/*
 * Exposes an id lookup and a sync request, each returned as a Play services Task.
 */
package app.sync;

import com.google.android.gms.tasks.Task;

public interface TaskSyncSource {
   Task getId();

   Task requestSync(boolean force);
}
