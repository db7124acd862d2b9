/*
 * Writes the broadcast helper into the popup helper's field, which getIntentBroadcastHelper later
 * reads.
 */
package app.date;

public abstract class PopupBasedOnEventHelperInjector {
    public static void injectIntentBroadcastHelper(PopupBasedOnEventHelper helper, IntentBroadcastHelper intentBroadcastHelper) {
        helper.intentBroadcastHelper = intentBroadcastHelper;
    }
}
