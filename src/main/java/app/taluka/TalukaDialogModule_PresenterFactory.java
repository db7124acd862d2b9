/*
 * Creates the presenter through the module from the data manager and component source; a null
 * result raises a NullPointerException carrying the message below instead of being returned.
 */
package app.taluka;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class TalukaDialogModule_PresenterFactory implements Factory {

    public static TalukaDialogPresenter providePresenter(TalukaDialogModule module, DataManager dataManager, ComponentSource componentSource) {
        return Preconditions.checkNotNull(
                module.providePresenter(dataManager, componentSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
