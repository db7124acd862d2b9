/*
 * Dagger provider for the adapter: it asks VillageModule for one and throws NullPointerException
 * with that message if the module returns null.
 */
package app.village;

import com.misano.leannutri.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdapterFactory implements Factory {
    public static VillageItemsAdapter provideAdapter(VillageModule instance,
                                                     DataManager dataManager) {
        return (VillageItemsAdapter) Preconditions.checkNotNull(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
