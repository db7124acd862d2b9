/*
 * Static factory that builds the presenter through SelectStateModule from the data manager and
 * component source, throwing a NullPointerException with a fixed message if the module returns
 * null.
 */
package stateselect;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class StatePresenterProvider implements Factory {

    public static StatePresenter providePresenter(SelectStateModule module, DataManager dataManager, ComponentSource componentSource) {
        return (StatePresenter) Preconditions.checkNotNull(module.providePresenter(dataManager, componentSource), "Cannot return null from a non-@Nullable @Provides method");
    }

}
