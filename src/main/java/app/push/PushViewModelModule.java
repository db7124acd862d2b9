/*
 * Static provider that obtains a PushViewModel from the given factory for dependency injection.
 */
package app.push;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class PushViewModelModule implements Factory {
    public static PushViewModel providePushViewModel(PushViewModelFactory factory, DataManager dataManager, ComponentSource schedulerProvider, Context context, UserRepository userRepository) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // the factory returns null, so callers never receive a null view model.
        return Preconditions.checkNotNull(factory.createPushViewModel(dataManager, schedulerProvider,  context, userRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
