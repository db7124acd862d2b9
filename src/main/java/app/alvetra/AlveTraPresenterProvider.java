/*
 * Supplies the presenter from the module given a data manager, component source and context,
 * throwing if the module returns null instead.
 */
package app.alvetra;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AlveTraPresenterProvider implements Factory {
    public static AlveTraPresenter providePresenter(AlveTraModule module, DataManager dataManager, ComponentSource fab, Context cont) {
        return (AlveTraPresenter) Preconditions.checkNotNull(module.providePresenter(dataManager, fab, cont), "Cannot return null from a non-@Nullable @Provides method");
    }
}
