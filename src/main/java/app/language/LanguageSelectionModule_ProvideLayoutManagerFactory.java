/*
 * Calls the module's layout-manager method and passes the result through Dagger's
 * Preconditions.checkNotNull. A null result throws with the given message; otherwise the manager
 * is returned.
 */
package app.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class LanguageSelectionModule_ProvideLayoutManagerFactory implements Factory {
  public static GridLayoutManager provideLayoutManager(
      LanguageSelectionModule instance, LanguageSelectionFragment languageFragment) {
    return (GridLayoutManager) Preconditions.checkNotNull(
        instance.provideLayoutManager(languageFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
