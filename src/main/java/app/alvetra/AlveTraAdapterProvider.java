package app.alvetra;

import kd.d_2;
import kd.g_2;

public abstract class AlveTraAdapterProvider implements d_2 {
    /**
     * The module must not return null here, as the message passed with this check states.
     */
    public static AlveTraPagerAdapter provideAdapter(AlveTraModule module, AlveTraFragment fragment) {
        return (AlveTraPagerAdapter) g_2.c(module.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
