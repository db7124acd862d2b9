package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Logged with the exception when updating any instance's permission state throws.
 */
public final class UpdateStateLogMessage extends t_2 implements a_2 {
    public static final UpdateStateLogMessage INSTANCE = new UpdateStateLogMessage();

    public UpdateStateLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler updatePermissionStateAcrossInstances() : ";
    }
}
