package app.village;

import com.misano.leannutri.data.DataManager;

public abstract class AdapterFactory implements kd.d_2 {
    /**
     * Static entry point that delegates to VillageModule.provideAdapter.
     */
    public static VillageItemsAdapter provideAdapter(VillageModule instance,
                                                     DataManager dataManager) {
        return (VillageItemsAdapter) kd.g_2.c(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
