/*
 * Stand-in for MoEngage's instance registry (no registry serves MoEngage), written from this
 * tree's caller app/analytics2/SdkHelper: the default instance is the one the app initialised
 * through MoEngage.initialiseDefaultInstance; none before that.
 */
package com.moengage.core.internal;

import com.moengage.core.MoEngage;
import com.moengage.core.internal.model.SdkInstance;

public final class SdkInstanceManager {

    public static final SdkInstanceManager INSTANCE = new SdkInstanceManager();

    private SdkInstanceManager() {}

    public SdkInstance getDefaultInstance() {
        MoEngage moEngage = MoEngage.defaultInstance;
        return moEngage != null ? new SdkInstance(moEngage) : null;
    }

    public SdkInstance getInstanceForAppId(String appId) {
        SdkInstance instance = getDefaultInstance();
        return instance != null && instance.moEngage.appId.equals(appId) ? instance : null;
    }
}
