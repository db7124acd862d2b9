/*
 * Stand-in for MoEngage's SDK instance (no registry serves MoEngage), written from this tree's
 * caller app/analytics2/SdkHelper: the instance of one initialised MoEngage app id.
 */
package com.moengage.core.internal.model;

import com.moengage.core.MoEngage;

public final class SdkInstance {

    public final MoEngage moEngage;

    public SdkInstance(MoEngage moEngage) {
        this.moEngage = moEngage;
    }
}
