package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Logged with the exception when onPermissionDenied fails; text matches DeniedLogMessage.
 */
public final class DeniedRetryLogMessage extends t_2 implements a_2 {
    public static final DeniedRetryLogMessage INSTANCE = new DeniedRetryLogMessage();

    public DeniedRetryLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionDenied() : ";
    }
}
