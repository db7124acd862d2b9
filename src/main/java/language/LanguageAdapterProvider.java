/*
 * Factory helper that asks LanguageModule for its adapter and fails with a message instead of
 * returning null.
 */
package language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LanguageAdapterProvider implements Factory {

  public static LanguageAdapter provideAdapter(LanguageModule instance) {
    return (LanguageAdapter) Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
