/*
 * Stand-in for MoEngage's push check (no registry serves MoEngage), written from this tree's
 * caller: MyFirebaseMessagingService asks whether a data push came from MoEngage before routing
 * it. The keys are those of the app's own MoEngage payload model (MoEngageNotifications):
 * push_from names the sender and gcm_notificationType the kind of push.
 */
package com.moengage.pushbase;

import java.util.Map;

public final class MoEPushHelper {

    private static final MoEPushHelper instance = new MoEPushHelper();

    private MoEPushHelper() {}

    public static MoEPushHelper getInstance() {
        return instance;
    }

    /** True when push_from is "moengage", in any case. */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equalsIgnoreCase(payload.get("push_from"));
    }

    /** A MoEngage push whose notification type is "silent" carries data and shows nothing. */
    public boolean isSilentPush(Map<String, String> payload) {
        return isFromMoEngagePlatform(payload)
                && "silent".equalsIgnoreCase(payload.get("gcm_notificationType"));
    }
}
