package app.village;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class LayoutManagerFactory implements kd.d_2 {
    /**
     * Static entry point that delegates to VillageModule.provideLayoutManager.
     */
    public static LinearLayoutManager provideLayoutManager(VillageModule instance,
                                                           SelectVillageDialog dialog) {
        return (LinearLayoutManager) kd.g_2.c(instance.provideLayoutManager(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }
}
