/*
 * Static entry point that passes the data manager, component source and user repository, in that
 * order, to the module's provideViewModel. Preconditions.checkNotNull throws a
 * NullPointerException with the message on a null result, so callers always receive a view model.
 */
package fertilizer;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class FertilizersModule_ProvideViewModelFactory
        implements Factory<FertilizersViewModel> {
    public static FertilizersViewModel provideViewModel(
            FertilizersModule instance,
            DataManager dataManager,
            ComponentSource componentSource,
            UserRepository userRepository) {
        return Preconditions.checkNotNull(instance.provideViewModel(
                dataManager,
                componentSource,
                userRepository
                ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
