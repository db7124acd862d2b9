/*
 * Stores the given broadcast helper in the data helper's broadcastManager field.
 */
package app.date;

public abstract class FieldBinder {
  public static void bind(KrushiBookDuDataHelper krushiBookDuDataHelper, IntentBroadcastHelper intentBroadcastHelper) {
    krushiBookDuDataHelper.broadcastManager = intentBroadcastHelper;
  }
}
