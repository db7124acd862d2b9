package app.analytics2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import sdk.PendingPayloadSender;
import sdk.SdkComponents;
import sdk.SdkRegistry;

import moengage.SdkInstance;

public abstract class SdkHelper {
    public static final void sendPendingPayload(Context context) {
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        SdkInstance defaultInstance = SdkRegistry.INSTANCE.getDefaultInstance();
        // With no default instance, nothing is sent and no error is raised.
        if (defaultInstance == null) {
            return;
        }
        new PendingPayloadSender(defaultInstance).sendPendingPayloads(context);
    }

    public static final boolean isAppEnabled(String appId) {
        Intrinsics.checkNotNullParameter(
                appId,
                "appId");
        SdkInstance instance = SdkRegistry.INSTANCE.getInstance(appId);
        // False when no instance is registered for appId; otherwise the controller's enabled
        // state.
        return (instance == null || !SdkComponents.INSTANCE.forInstance(instance).getController().isEnabled()) ? false : true;
    }
}
