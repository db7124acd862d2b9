/*
 * Shared zero-argument Kotlin function that returns the same denial prefix; PermissionHandler logs
 * it together with the Throwable caught while handling a denial.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeniedRetryLogMessage extends Lambda implements Function0 {
    public static final DeniedRetryLogMessage INSTANCE = new DeniedRetryLogMessage();

    public DeniedRetryLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionDenied() : ";
    }
}
