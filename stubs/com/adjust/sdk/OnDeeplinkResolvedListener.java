/*
 * Stand-in for the callback of Adjust.processAndResolveDeeplink (no registry serves Adjust),
 * written from this tree's callers, whose lambdas take the resolved link as a String.
 */
package com.adjust.sdk;

public interface OnDeeplinkResolvedListener {
    void onDeeplinkResolved(String resolvedLink);
}
