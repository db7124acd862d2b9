/*
 * Stand-in for the status passed with Freshchat's unread count (no registry serves Freshchat),
 * written from this tree's caller MainActivity.onUnreadCountFetched.
 */
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
