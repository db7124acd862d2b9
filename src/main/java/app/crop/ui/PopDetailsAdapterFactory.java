/*
 * Static provider that builds the adapter through PopDetailsModule and throws NullPointerException
 * with the given message if the module returns null.
 */
package app.crop.ui;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PopDetailsAdapterFactory implements Factory<PopDetailItemsAdapter> {

    public static PopDetailItemsAdapter provideAdapter(PopDetailsModule module, PopDetailsFragment fragment, DataManager dataManager) {
        return Preconditions.checkNotNull(module.provideAdapter(fragment, dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
