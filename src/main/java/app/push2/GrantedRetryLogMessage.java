/*
 * Shared zero-argument Kotlin function that returns the grant prefix; PermissionHandler logs it
 * with the Throwable caught while handling a granted permission.
 */
package app.push2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GrantedRetryLogMessage extends Lambda implements Function0 {
    public static final GrantedRetryLogMessage INSTANCE = new GrantedRetryLogMessage();

    public GrantedRetryLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionGranted() : ";
    }
}
