/*
 * Shared zero-argument Kotlin function that returns the prefix PermissionHandler logs with any
 * Throwable raised while updating the permission state of every SDK instance.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UpdateStateLogMessage extends Lambda implements Function0 {
    public static final UpdateStateLogMessage INSTANCE = new UpdateStateLogMessage();

    public UpdateStateLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler updatePermissionStateAcrossInstances() : ";
    }
}
