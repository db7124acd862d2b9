package app.village;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public abstract class PresenterFactory implements kd.d_2 {
    /**
     * Static entry point that delegates to VillageModule.providePresenter.
     */
    public static VillagePresenter providePresenter(VillageModule instance, DataManager dataManager,
                                                    ComponentSource componentRegistry) {
        return (VillagePresenter) kd.g_2.c(instance.providePresenter(dataManager, componentRegistry), "Cannot return null from a non-@Nullable @Provides method");
    }
}
