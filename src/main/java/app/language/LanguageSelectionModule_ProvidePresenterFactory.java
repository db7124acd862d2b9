/*
 * Passes the data manager, component source and context to the module's presenter method. If the
 * module returns null, Dagger's Preconditions.checkNotNull throws with the given message;
 * otherwise the view model is returned.
 */
package app.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

public abstract class LanguageSelectionModule_ProvidePresenterFactory implements Factory {
  public static LanguageSelectionViewModel providePresenter(
      LanguageSelectionModule instance, DataManager dataManager,
      ComponentSource cs, Context context) {
    return (LanguageSelectionViewModel) Preconditions.checkNotNull(
        instance.providePresenter(dataManager, cs, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
