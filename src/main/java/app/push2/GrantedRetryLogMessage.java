package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Logged with the exception when onPermissionGranted fails; text matches GrantedLogMessage.
 */
public final class GrantedRetryLogMessage extends t_2 implements a_2 {
    public static final GrantedRetryLogMessage INSTANCE = new GrantedRetryLogMessage();

    public GrantedRetryLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionGranted() : ";
    }
}
