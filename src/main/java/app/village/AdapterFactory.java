package app.village;

import com.misano.leannutri.data.DataManager;

public abstract class AdapterFactory implements dagger.internal.Factory {
    /**
     * Static entry point that delegates to VillageModule.provideAdapter.
     */
    public static VillageItemsAdapter provideAdapter(VillageModule instance,
                                                     DataManager dataManager) {
        return (VillageItemsAdapter) dagger.internal.Preconditions.checkNotNull(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
