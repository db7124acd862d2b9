/*
 * Shared zero-argument Kotlin function that returns the fixed prefix PermissionHandler logs when
 * it starts handling a granted permission.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GrantedLogMessage extends Lambda implements Function0 {
    public static final GrantedLogMessage INSTANCE = new GrantedLogMessage();

    public GrantedLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionGranted() : ";
    }
}
