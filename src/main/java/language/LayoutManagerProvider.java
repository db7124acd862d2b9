/*
 * Factory helper that has LanguageModule build the dialog's LinearLayoutManager from the given
 * SelectLanguageDialog, throwing with a message if the module returns null.
 */
package language;

import androidx.recyclerview.widget.LinearLayoutManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LayoutManagerProvider implements Factory {

  public static LinearLayoutManager provideLayoutManager(
      LanguageModule instance, SelectLanguageDialog fragment) {
    return (LinearLayoutManager) Preconditions.checkNotNull(
        instance.provideLayoutManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
