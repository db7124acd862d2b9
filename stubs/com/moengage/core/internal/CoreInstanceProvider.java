/*
 * Stand-in for MoEngage's per-instance provider (no registry serves MoEngage), written from this
 * tree's caller app/analytics2/SdkHelper, which asks for an instance's controller.
 */
package com.moengage.core.internal;

import com.moengage.core.internal.model.SdkInstance;

public final class CoreInstanceProvider {

    public static final CoreInstanceProvider INSTANCE = new CoreInstanceProvider();

    private CoreInstanceProvider() {}

    public CoreController getControllerForInstance(SdkInstance sdkInstance) {
        return new CoreController(sdkInstance);
    }
}
