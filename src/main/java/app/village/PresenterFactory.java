package app.village;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public abstract class PresenterFactory implements dagger.internal.Factory {
    /**
     * Static entry point that delegates to VillageModule.providePresenter.
     */
    public static VillagePresenter providePresenter(VillageModule instance, DataManager dataManager,
                                                    ComponentSource componentRegistry) {
        return (VillagePresenter) dagger.internal.Preconditions.checkNotNull(instance.providePresenter(dataManager, componentRegistry), "Cannot return null from a non-@Nullable @Provides method");
    }
}
