/*
 * Shared zero-argument Kotlin function that returns the prefix PermissionHandler logs with any
 * Throwable raised while posting permission results to listeners.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NotifyListenersLogMessage extends Lambda implements Function0 {
    public static final NotifyListenersLogMessage INSTANCE = new NotifyListenersLogMessage();

    public NotifyListenersLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler notifyListeners() : ";
    }
}
