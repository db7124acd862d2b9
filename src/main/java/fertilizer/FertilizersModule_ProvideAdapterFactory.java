/*
 * Static entry point that asks the module for the adapter and uses Preconditions.checkNotNull to
 * turn a null result into a NullPointerException with the given message.
 */
package fertilizer;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FertilizersModule_ProvideAdapterFactory
        implements Factory<PlanFertilizerAdapter> {
    public static PlanFertilizerAdapter provideAdapter(
            FertilizersModule instance,
            DataManager dataManager) {
        return Preconditions.checkNotNull(instance.provideAdapter(dataManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
