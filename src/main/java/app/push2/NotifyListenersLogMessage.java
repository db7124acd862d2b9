package app.push2;

import be.t_2;

import ae.a_2;

/**
 * Shared instance logged with the exception when posting to listeners fails.
 */
public final class NotifyListenersLogMessage extends t_2 implements a_2 {
    public static final NotifyListenersLogMessage INSTANCE = new NotifyListenersLogMessage();

    public NotifyListenersLogMessage() {
        super(0);
    }

    @Override
    public final String invoke () {
        return "PushBase_8.3.2_PermissionHandler notifyListeners() : ";
    }
}
