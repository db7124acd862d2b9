package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Logged at the start of onPermissionDenied, before the update is queued.
 */
public final class DeniedLogMessage extends t_2 implements a_2 {
    public static final DeniedLogMessage INSTANCE = new DeniedLogMessage();

    public DeniedLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionDenied() : ";
    }
}
