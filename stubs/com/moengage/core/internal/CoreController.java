/*
 * Stand-in for MoEngage's core controller (no registry serves MoEngage), written from this tree's
 * caller app/analytics2/SdkHelper. The stand-in queues nothing, so a send of pending payloads only
 * counts the request in pendingPayloadSends, where tests read it.
 */
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

import java.util.concurrent.atomic.AtomicInteger;

public final class CoreController {

    public static final AtomicInteger pendingPayloadSends = new AtomicInteger();

    private final SdkInstance sdkInstance;

    CoreController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /** An instance is enabled while it is the app's initialised MoEngage. */
    public boolean isEnabled() {
        return sdkInstance.moEngage == com.moengage.core.MoEngage.defaultInstance;
    }

    public void sendPendingPayloads(Context context) {
        pendingPayloadSends.incrementAndGet();
    }
}
