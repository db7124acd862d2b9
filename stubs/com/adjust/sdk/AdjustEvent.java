/*
 * Stand-in for an Adjust event (no registry serves Adjust), written from this tree's callers:
 * AppAnalyticsDispatcher.dispatchToAdjust and PaymentSuccessFragment build one from a whitelisted
 * event token, add revenue in INR when allowed and copy every property as a callback parameter.
 * Adjust.trackEvent keeps it in Adjust.trackedEvents.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdjustEvent {

    public final String eventToken;
    public Double revenue;
    public String currency;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addCallbackParameter(String key, String value) {
        if (key != null && value != null) {
            callbackParameters.put(key, value);
        }
    }
}
