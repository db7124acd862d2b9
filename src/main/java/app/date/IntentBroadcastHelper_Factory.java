package app.date;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class IntentBroadcastHelper_Factory implements kd.d_2 {
    public final Id.a_2 localBroadcastManagerProvider;

    public IntentBroadcastHelper_Factory(Id.a_2 localBroadcastManagerProvider) {
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    public static IntentBroadcastHelper_Factory create(Id.a_2 localBroadcastManagerProvider) {
        return new IntentBroadcastHelper_Factory(localBroadcastManagerProvider);
    }

    @Override
    public IntentBroadcastHelper get() {
        // Builds a new helper on every call. A provider result that is not a LocalBroadcastManager
        // fails the cast.
        return new IntentBroadcastHelper((LocalBroadcastManager) localBroadcastManagerProvider.get());
    }
}
