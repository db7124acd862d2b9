/*
 * Static factory that asks SelectStateModule for the dialog's LinearLayoutManager and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package stateselect;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LayoutManagerProvider implements Factory {

    public static LinearLayoutManager provideLayoutManager(SelectStateModule module, SelectStateDialog dialog) {
        return (LinearLayoutManager) Preconditions.checkNotNull(module.provideLayoutManager(dialog), "Cannot return null from a non-@Nullable @Provides method");
    }

}
