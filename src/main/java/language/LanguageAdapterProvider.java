package language;

/**
 * Static entry that builds the adapter from the given module instance.
 */
public abstract class LanguageAdapterProvider implements kd.d_2 {

  public static LanguageAdapter provideAdapter(LanguageModule instance) {
    return (LanguageAdapter) kd.g_2.c(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
