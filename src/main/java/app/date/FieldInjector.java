/*
 * Static setters that each fill one field of an already built DeeplinkRedirectionHelper, five in
 * all; none checks its argument for null.
 */
package app.date;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import tracking.AnalyticsTracker;

public abstract class FieldInjector {
    public static void injectDataManager(DeeplinkRedirectionHelper instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectBroadcastManager(DeeplinkRedirectionHelper instance, IntentBroadcastHelper intentBroadcastHelper) {
        // The broadcast helper goes into the field named homeRefreshListener, not a field named
        // broadcastManager.
        instance.homeRefreshListener = intentBroadcastHelper;
    }

    public static void injectProcessCustomDeeplinkHelper(DeeplinkRedirectionHelper instance, ProcessCustomDeeplinkHelper processCustomDeeplinkHelper) {
        // The deeplink resolver is stored as deeplinkFetcher.
        instance.deeplinkFetcher = processCustomDeeplinkHelper;
    }

    public static void injectUserRepository(DeeplinkRedirectionHelper instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectTrackingHelper(DeeplinkRedirectionHelper instance, AnalyticsTracker trackingHelper) {
        instance.eventTracker = trackingHelper;
    }
}
