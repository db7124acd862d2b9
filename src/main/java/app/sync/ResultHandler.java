/*
 * Receives sync failures and results; the boolean reports whether the input was acted on.
 */
package app.sync;

import syncdata.SyncResult;

public interface ResultHandler {
   boolean handleFailure(Exception error);

   boolean handleResult(SyncResult result);
}
