package language;

/**
 * Static entry that builds the adapter from the given module instance.
 */
public abstract class LanguageAdapterProvider implements dagger.internal.Factory {

  public static LanguageAdapter provideAdapter(LanguageModule instance) {
    return (LanguageAdapter) dagger.internal.Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
