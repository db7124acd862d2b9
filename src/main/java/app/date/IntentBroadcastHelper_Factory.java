/*
 * A Dagger factory: each get call builds a new IntentBroadcastHelper from whatever
 * LocalBroadcastManager the provider yields. The provider is raw-typed, so its result is cast.
 */
package app.date;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntentBroadcastHelper_Factory implements Factory {
    public final Provider localBroadcastManagerProvider;

    public IntentBroadcastHelper_Factory(Provider localBroadcastManagerProvider) {
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    public static IntentBroadcastHelper_Factory create(Provider localBroadcastManagerProvider) {
        return new IntentBroadcastHelper_Factory(localBroadcastManagerProvider);
    }

    @Override
    public IntentBroadcastHelper get() {
        // A new helper is created on every call; the factory does not cache it.
        return new IntentBroadcastHelper((LocalBroadcastManager) localBroadcastManagerProvider.get());
    }
}
