package language;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

/**
 * Passes the data manager and component source straight to the module. Each call gives a new view
 * model.
 */
public abstract class ViewModelProvider implements dagger.internal.Factory {

  public static LanguageViewModel provideViewModel(
          LanguageModule instance,
          DataManager dataManager,
          ComponentSource codeProvider) {
    return (LanguageViewModel) dagger.internal.Preconditions.checkNotNull(
        instance.provideViewModel(
                    dataManager,
                    codeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
