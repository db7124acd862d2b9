package language;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

/**
 * Passes the data manager and component source straight to the module. Each call gives a new view
 * model.
 */
public abstract class ViewModelProvider implements kd.d_2 {

  public static LanguageViewModel provideViewModel(
          LanguageModule instance,
          DataManager dataManager,
          ComponentSource codeProvider) {
    return (LanguageViewModel) kd.g_2.c(
        instance.provideViewModel(
                    dataManager,
                    codeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
