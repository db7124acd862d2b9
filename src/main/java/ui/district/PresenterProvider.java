/*
 * Supplies the district presenter for dependency injection: it calls
 * SelectDistrictModule.providePresenter with the DataManager and ComponentSource and rejects a
 * null result with a NullPointerException carrying a fixed message.
 */
package ui.district;

import com.misano.leannutri.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import provider.ComponentSource;

public abstract class PresenterProvider implements Factory<SelectDistrictPresenter> {
    public static SelectDistrictPresenter providePresenter(SelectDistrictModule instance,
            DataManager dataManager, ComponentSource componentSource) {
        return Preconditions.checkNotNull(instance.providePresenter(dataManager, componentSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
