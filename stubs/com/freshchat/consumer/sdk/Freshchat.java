/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk; no registry serves it), written from
 * this tree's callers: LeanNutriApplication configures it and pushes the user's details and
 * properties, UserConfigRepository and MainActivity identify the user with a restore id, the FCM
 * token and Freshchat pushes come from MyFirebaseMessagingService, the analytics dispatchers track
 * whitelisted events, and MainActivity asks for the unread count. Everything it is given is kept
 * in the static fields below, where tests read it. There is no chat server: a Freshchat push (data
 * "source" = "freshchat", the app's way of naming a push's sender) counts as one unread message
 * and is announced with the MessageCountChanged local broadcast that MainActivity listens for;
 * opening the conversations marks them read and prints a line, as there is no chat screen.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Freshchat {

    public static volatile FreshchatConfig config;
    public static volatile FreshchatUser user = new FreshchatUser();
    public static final Map<String, String> userProperties = new ConcurrentHashMap<>();
    public static volatile String externalId;
    public static volatile String pushToken;
    public static volatile int unreadCount;
    public static volatile int conversationsShown;
    public static final List<Map.Entry<String, Map<String, Object>>> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<Map<String, String>> handledMessages = new CopyOnWriteArrayList<>();

    private static Freshchat instance;
    private final Context context;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    public void init(FreshchatConfig freshchatConfig) {
        config = freshchatConfig;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser freshchatUser) {
        user = freshchatUser;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    /**
     * With no restore id and none yet on the user, a new one is made and announced with the
     * UserRestoreIdGenerated local broadcast, so the app can store it for the next login.
     */
    public void identifyUser(String externalUserId, String restoreId) {
        externalId = externalUserId;
        if (restoreId != null && !restoreId.trim().isEmpty()) {
            user.restoreId = restoreId;
        } else if (user.restoreId == null) {
            user.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated"));
        }
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount);
    }

    public static void resetUser(Context context) {
        user = new FreshchatUser();
        userProperties.clear();
        externalId = null;
        unreadCount = 0;
    }

    public static void showConversations(Context context) {
        conversationsShown++;
        unreadCount = 0;
        System.out.println("[freshchat] conversations shown");
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        handledMessages.add(new HashMap<>(message.getData()));
        unreadCount++;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.freshchat.consumer.sdk.MessageCountChanged"));
    }

    public static void trackEvent(Context context, String eventName, Map<String, ?> properties) {
        Map<String, Object> copy = new HashMap<>();
        if (properties != null) {
            copy.putAll(properties);
        }
        trackedEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventName, copy));
    }
}
