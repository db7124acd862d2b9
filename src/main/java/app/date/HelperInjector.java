/*
 * Assigns the broadcast helper directly into the helper's field after construction.
 */
package app.date;

public abstract class HelperInjector {
    public static void injectIntentBroadcastHelper(FetchDUTemplatesInlineApiDataHelper helper, IntentBroadcastHelper intentBroadcastHelper) {
        helper.intentBroadcastHelper = intentBroadcastHelper;
    }
}
