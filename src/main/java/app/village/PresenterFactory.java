/*
 * Dagger provider that builds the presenter through VillageModule from the data manager and
 * component source, and throws NullPointerException with the message if the module yields null.
 */
package app.village;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PresenterFactory implements Factory {
    public static VillagePresenter providePresenter(VillageModule instance, DataManager dataManager,
                                                    ComponentSource componentRegistry) {
        return (VillagePresenter) Preconditions.checkNotNull(instance.providePresenter(dataManager, componentRegistry), "Cannot return null from a non-@Nullable @Provides method");
    }
}
