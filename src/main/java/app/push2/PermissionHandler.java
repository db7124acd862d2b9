package app.push2;

import Ba.b_2;

import La.g_2;

import Ma.y_2;

import android.content.Context;
import android.os.Bundle;

import be.s_2;

import java.util.Iterator;

public abstract class PermissionHandler {
    /**
     * One task is posted per listener. Any throw is logged but not rethrown, and it stops the
     * posts for the remaining listeners.
     */
    public static final void postToListeners(boolean isGranted) {
        try {
            for (Object listener : qc.e_2.a.a()) {
                android.support.v4.media.a_2.a(listener);
                b_2.a_5.b().post(new NotifyListenersTask(null, isGranted));
            }
        } catch (Throwable e2) {
            g_2.a_2.e(g_2.e, 1, e2, null, NotifyListenersLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void notifyListener(tc.a_2 listener, boolean isGranted) {
        s_2.g(listener, "$listener");
        listener.a(isGranted);
    }

    /**
     * Logs, then queues the state update on an executor. Only failures in queuing are caught here.
     */
    public static final void onPermissionDenied(Context context, Bundle bundle) {
        s_2.g(context, "context");
        try {
            g_2.a_2.e(g_2.e, 0, null, null, DeniedLogMessage.INSTANCE, 7, null);
            updatePermissionStateAsync(context, false, bundle);
        } catch (Throwable e2) {
            g_2.a_2.e(g_2.e, 1, e2, null, DeniedRetryLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void onPermissionGranted(Context context, Bundle bundle) {
        s_2.g(context, "context");
        try {
            g_2.a_2.e(g_2.e, 0, null, null, GrantedLogMessage.INSTANCE, 7, null);
            updatePermissionStateAsync(context, true, bundle);
            // Runs right after queuing, so it does not wait for the state update to finish.
            com.moengage.pushbase.internal.a_2.b.a().g(context);
        } catch (Throwable e2) {
            g_2.a_2.e(g_2.e, 1, e2, null, GrantedRetryLogMessage.INSTANCE, 4, null);
        }
    }

    public static final void updatePermissionStateAsync(Context context, boolean isGranted, Bundle bundle) {
        // Returns immediately. Errors inside the task are caught by
        // updatePermissionStateAcrossInstances.
        b_2.a_5.a().submit(() -> {
            updatePermissionStateAcrossInstances(context, isGranted, bundle);
        });
    }

    /**
     * Every instance is updated with source "dialog". A throw on one instance skips those after
     * it.
     */
    public static final void updatePermissionStateAcrossInstances(Context context, boolean isGranted, Bundle bundle) {
        s_2.g(context, "$context");
        try {
            Iterator it = ka.y_2.a_5.d().values().iterator();
            while (it.hasNext()) {
                PermissionStateUpdater.updatePermissionState(new PermissionStateUpdater((y_2) it.next()), context, isGranted, "dialog", bundle, false, 16, null);
            }
        } catch (Throwable e2) {
            g_2.a_2.e(g_2.e, 1, e2, null, UpdateStateLogMessage.INSTANCE, 4, null);
        }
    }

    public static void dispatchToListener(tc.a_2 listener, boolean isGranted) {
        notifyListener(listener, isGranted);
    }

    public static final void notifyListeners(boolean isGranted) {
        // The listener loop runs on the executor, and each notification is then posted separately.
        b_2.a_5.a().execute(() -> postToListeners(isGranted));
    }
}
