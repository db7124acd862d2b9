/*
 * Dagger provider that gets the dialog's layout manager from VillageModule and throws
 * NullPointerException with the given message when the module returns null.
 */
package app.village;

import androidx.recyclerview.widget.LinearLayoutManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LayoutManagerFactory implements Factory {
    public static LinearLayoutManager provideLayoutManager(VillageModule instance,
                                                           SelectVillageDialog dialog) {
        return (LinearLayoutManager) Preconditions.checkNotNull(instance.provideLayoutManager(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }
}
