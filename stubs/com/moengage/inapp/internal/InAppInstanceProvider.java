/*
 * Stand-in for MoEngage's in-app instance provider (no registry serves MoEngage), written from
 * this tree's caller app/moengage/inapp/InAppHelper, which asks for an instance's controller.
 */
package com.moengage.inapp.internal;

import com.moengage.core.internal.model.SdkInstance;

public final class InAppInstanceProvider {

    public static final InAppInstanceProvider INSTANCE = new InAppInstanceProvider();

    private InAppInstanceProvider() {}

    public InAppController getControllerForInstance(SdkInstance sdkInstance) {
        return new InAppController();
    }
}
