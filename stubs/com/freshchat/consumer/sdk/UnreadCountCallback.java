/*
 * Stand-in for the callback of Freshchat.getUnreadCountAsync (no registry serves Freshchat),
 * written from this tree's caller, which passes MainActivity::onUnreadCountFetched.
 */
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
