/*
 * Stand-in for the Adjust SDK v5 (com.adjust.sdk; no registry serves it), written from this tree's
 * callers: LeanNutriApplication starts it and adds the user's properties as global callback
 * parameters, the FCM token goes to setPushToken, AppAnalyticsDispatcher and PaymentSuccessFragment
 * track whitelisted events, and the deeplink screens resolve golink short links through it.
 * Everything it is given is kept in the static fields below, where tests read it. With no Adjust
 * server to ask, a short link resolves to itself, answered on the main thread.
 */
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adjust {

    public static volatile AdjustConfig config;
    public static volatile String pushToken;
    public static final Map<String, String> globalCallbackParameters = new ConcurrentHashMap<>();
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<Uri> processedDeeplinks = new CopyOnWriteArrayList<>();

    private Adjust() {}

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void addGlobalCallbackParameter(String key, String value) {
        if (key != null && value != null) {
            globalCallbackParameters.put(key, value);
        }
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void processAndResolveDeeplink(AdjustDeeplink deeplink, Context context,
            OnDeeplinkResolvedListener listener) {
        if (deeplink == null || deeplink.deeplink == null) {
            return;
        }
        processedDeeplinks.add(deeplink.deeplink);
        String resolved = deeplink.deeplink.toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDeeplinkResolved(resolved));
    }
}
