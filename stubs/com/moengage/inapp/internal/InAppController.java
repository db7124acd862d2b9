/*
 * Stand-in for MoEngage's in-app controller (no registry serves MoEngage), written from this tree's
 * caller app/moengage/inapp/InAppHelper. The stand-in has no campaigns to show, so it only counts
 * each request in showRequests, where tests read it.
 */
package com.moengage.inapp.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class InAppController {

    public static final AtomicInteger showRequests = new AtomicInteger();

    InAppController() {}

    public void showInAppIfPossible(Context context) {
        showRequests.incrementAndGet();
    }
}
