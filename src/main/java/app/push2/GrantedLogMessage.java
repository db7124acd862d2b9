package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Logged at the start of onPermissionGranted, before the update is queued.
 */
public final class GrantedLogMessage extends t_2 implements a_2 {
    public static final GrantedLogMessage INSTANCE = new GrantedLogMessage();

    public GrantedLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler onPermissionGranted() : ";
    }
}
