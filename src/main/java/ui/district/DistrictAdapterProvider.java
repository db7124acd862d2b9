/*
 * Supplies the district adapter for dependency injection by calling
 * SelectDistrictModule.provideAdapter with the DataManager, and throws a NullPointerException if
 * that returns null.
 */
package ui.district;

import com.misano.leannutri.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DistrictAdapterProvider implements Factory<DistrictAdapter> {
    public static DistrictAdapter provideAdapter(SelectDistrictModule instance,
            DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
