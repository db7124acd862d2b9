/*
 * Shared zero-argument Kotlin function that returns the fixed prefix PermissionHandler logs when
 * it starts handling a permission denial.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeniedLogMessage extends Lambda implements Function0 {
    public static final DeniedLogMessage INSTANCE = new DeniedLogMessage();

    public DeniedLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionDenied() : ";
    }
}
