/*
 * Factory helper that passes the data manager and component source to LanguageModule to build the
 * LanguageViewModel, and throws with a message rather than return null from the provider method.
 */
package language;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelProvider implements Factory {

  public static LanguageViewModel provideViewModel(
          LanguageModule instance,
          DataManager dataManager,
          ComponentSource codeProvider) {
    return (LanguageViewModel) Preconditions.checkNotNull(
        instance.provideViewModel(
                    dataManager,
                    codeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
