package app.village;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class LayoutManagerFactory implements dagger.internal.Factory {
    /**
     * Static entry point that delegates to VillageModule.provideLayoutManager.
     */
    public static LinearLayoutManager provideLayoutManager(VillageModule instance,
                                                           SelectVillageDialog dialog) {
        return (LinearLayoutManager) dagger.internal.Preconditions.checkNotNull(instance.provideLayoutManager(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }
}
