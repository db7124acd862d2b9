/*
 * Stand-in for Freshchat's refusal of a user call (no registry serves Freshchat), written from
 * this tree's callers, which catch it around setUser, setUserProperties and identifyUser. The
 * stand-in Freshchat has no state in which it refuses, so it never throws it.
 */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends RuntimeException {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
