/*
 * Handles the result of the push permission request for the MoEngage SDK. The denied and granted
 * entry points log first, then pass the state update to the shared executor, which applies it to
 * every registered SdkInstance. The granted path also informs PushHelper directly. notifyListeners
 * reads the cached listeners on the executor and posts one NotifyListenersTask per listener to the
 * main thread.
 */
package app.push2;

import com.moengage.core.internal.global.GlobalResources;

import com.moengage.core.internal.logger.Logger;

import com.moengage.core.internal.model.SdkInstance;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import com.moengage.core.internal.SdkInstanceManager;

public abstract class PermissionHandler {
    public static final void postToListeners(boolean isGranted) {
        try {
            // A Throwable while reading or posting ends the loop, so later listeners get nothing;
            // it is logged, not rethrown.
            for (Object listener : com.moengage.pushbase.internal.PermissionListenerCache.INSTANCE.getListeners()) {
                GlobalResources.INSTANCE.getMainThread().post(new NotifyListenersTask((com.moengage.pushbase.listener.PermissionResultListener) listener, isGranted));
            }
        } catch (Throwable e2) {
            Logger.Companion.print$default(Logger.Companion, 1, e2, null, NotifyListenersLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void notifyListener(com.moengage.pushbase.listener.PermissionResultListener listener, boolean isGranted) {
        // A null listener throws here before any callback runs.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onPermissionResult(isGranted);
    }

    public static final void onPermissionDenied(Context context, Bundle bundle) {
        // The null check sits outside the try, so a null context reaches the caller instead of
        // being logged.
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Logger.Companion.print$default(Logger.Companion, 0, null, null, DeniedLogMessage.INSTANCE, 7, null);
            // Returns once the update is queued; the per-instance work runs later on the executor.
            updatePermissionStateAsync(context, false, bundle);
        } catch (Throwable e2) {
            Logger.Companion.print$default(Logger.Companion, 1, e2, null, DeniedRetryLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void onPermissionGranted(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Logger.Companion.print$default(Logger.Companion, 0, null, null, GrantedLogMessage.INSTANCE, 7, null);
            updatePermissionStateAsync(context, true, bundle);
            // Runs on the caller's thread after the update has only been queued, so it may run
            // before the per-instance states change.
            com.moengage.pushbase.internal.PushHelper.Companion.getInstance().onPermissionGranted(context);
        } catch (Throwable e2) {
            Logger.Companion.print$default(Logger.Companion, 1, e2, null, GrantedRetryLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void updatePermissionStateAsync(Context context, boolean isGranted, Bundle bundle) {
        // updatePermissionStateAcrossInstances logs any failure inside the task; the returned
        // Future is not kept.
        GlobalResources.INSTANCE.getExecutor().submit(() -> {
            updatePermissionStateAcrossInstances(context, isGranted, bundle);
        });
    }

    public static final void updatePermissionStateAcrossInstances(Context context, boolean isGranted, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            Iterator it = SdkInstanceManager.INSTANCE.getAllInstances().values().iterator();
            while (it.hasNext()) {
                // Creates one PermissionStateUpdater per SdkInstance and gives each the result
                // with the "dialog" string; an exception from one instance ends the loop for the
                // rest.
                PermissionStateUpdater.updatePermissionState(new PermissionStateUpdater((SdkInstance) it.next()), context, isGranted, "dialog", bundle, false, 16, null);
            }
        } catch (Throwable e2) {
            Logger.Companion.print$default(Logger.Companion, 1, e2, null, UpdateStateLogMessage.INSTANCE, 4, null);
        }
    }

    public static void dispatchToListener(com.moengage.pushbase.listener.PermissionResultListener listener, boolean isGranted) {
        notifyListener(listener, isGranted);
    }

    public static final void notifyListeners(boolean isGranted) {
        // Reads the listener cache off the caller's thread; postToListeners then sends each
        // delivery to the main thread.
        GlobalResources.INSTANCE.getExecutor().execute(() -> postToListeners(isGranted));
    }
}
