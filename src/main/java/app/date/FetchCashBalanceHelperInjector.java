/*
 * Assigns the broadcast helper to an already built FetchCashBalanceHelper, whose response
 * callbacks use it.
 */
package app.date;

public abstract class FetchCashBalanceHelperInjector {
    public static void injectBroadcastManager(FetchCashBalanceHelper instance, IntentBroadcastHelper intentBroadcastHelper) {
        instance.broadcastManager = intentBroadcastHelper;
    }
}
