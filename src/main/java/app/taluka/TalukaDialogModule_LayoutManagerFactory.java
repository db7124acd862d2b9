/*
 * Gets the layout manager from the module for the given dialog, failing with a
 * NullPointerException and the shown message if the module returns null.
 */
package app.taluka;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TalukaDialogModule_LayoutManagerFactory implements Factory {

    public static LinearLayoutManager provideLayoutManager(TalukaDialogModule module, SelectTalukaDialog selectTalukaDialog) {
        return Preconditions.checkNotNull(
                module.provideLayoutManager(selectTalukaDialog),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
