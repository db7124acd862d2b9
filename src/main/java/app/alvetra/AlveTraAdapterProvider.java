/*
 * Supplies the report pager adapter from the module for a given fragment, throwing when the module
 * returns null instead.
 */
package app.alvetra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AlveTraAdapterProvider implements Factory {
    public static AlveTraPagerAdapter provideAdapter(AlveTraModule module, AlveTraFragment fragment) {
        return (AlveTraPagerAdapter) Preconditions.checkNotNull(module.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
