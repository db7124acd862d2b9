/*
 * Static factory that gets the adapter from SelectStateModule and throws a NullPointerException
 * with a fixed message if the module returns null.
 */
package stateselect;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StateAdapterProvider implements Factory {

    public static StateAdapter provideAdapter(SelectStateModule module, DataManager dataManager) {
        return (StateAdapter) Preconditions.checkNotNull(module.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }

}
