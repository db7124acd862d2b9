package app.language;

import di.BindingFactory;
import di.NullGuard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Rejects a null layout manager at injection time with a clear message.
 */
public abstract class LanguageSelectionModule_ProvideLayoutManagerFactory implements BindingFactory {
  public static GridLayoutManager provideLayoutManager(
      LanguageSelectionModule instance, LanguageSelectionFragment languageFragment) {
    return (GridLayoutManager) NullGuard.requireNonNull(
        instance.provideLayoutManager(languageFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
