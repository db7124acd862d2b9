/*
 * Supplies the list's LinearLayoutManager for injection by calling
 * SelectDistrictModule.provideLayoutManager with the dialog, and throws a NullPointerException if
 * the module returns null.
 */
package ui.district;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LayoutManagerProvider implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLayoutManager(SelectDistrictModule instance,
            SelectDistrictDialog dialog) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }
}
