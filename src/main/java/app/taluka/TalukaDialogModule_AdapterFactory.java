/*
 * Calls the module's adapter provider and throws a NullPointerException with the given message if
 * it returns null.
 */
package app.taluka;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TalukaDialogModule_AdapterFactory implements Factory {

    public static TalukaAdapter provideAdapter(TalukaDialogModule module, DataManager dataManager) {
        return Preconditions.checkNotNull(
                module.provideAdapter(dataManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
