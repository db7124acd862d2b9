/*
 * Thin wrappers over the analytics SDK's instance registry. Each looks up an SDK instance and acts
 * through its controller, and does nothing or returns false when no instance exists.
 */
package app.analytics2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.SdkInstance;

public abstract class SdkHelper {
    /**
     * Flushes pending payloads only for the default instance; when there is no default instance it
     * returns quietly.
     */
    public static final void sendPendingPayload(Context context) {
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        SdkInstance defaultInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
        if (defaultInstance == null) {
            return;
        }
        CoreInstanceProvider.INSTANCE.getControllerForInstance(defaultInstance).sendPendingPayloads(context);
    }

    public static final boolean isAppEnabled(String appId) {
        Intrinsics.checkNotNullParameter(
                appId,
                "appId");
        SdkInstance instance = SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
        // Returns false when no instance matches appId or when that instance's controller is
        // disabled.
        return (instance == null || !CoreInstanceProvider.INSTANCE.getControllerForInstance(instance).isEnabled()) ? false : true;
    }
}
