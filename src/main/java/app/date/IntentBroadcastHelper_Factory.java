package app.date;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class IntentBroadcastHelper_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider localBroadcastManagerProvider;

    public IntentBroadcastHelper_Factory(javax.inject.Provider localBroadcastManagerProvider) {
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    public static IntentBroadcastHelper_Factory create(javax.inject.Provider localBroadcastManagerProvider) {
        return new IntentBroadcastHelper_Factory(localBroadcastManagerProvider);
    }

    @Override
    public IntentBroadcastHelper get() {
        // Builds a new helper on every call. A provider result that is not a LocalBroadcastManager
        // fails the cast.
        return new IntentBroadcastHelper((LocalBroadcastManager) localBroadcastManagerProvider.get());
    }
}
