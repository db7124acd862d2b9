/*
 * Supplies the language dialog's dependencies: an adapter over two fresh empty lists, a layout
 * manager tied to the dialog's activity, and a view model built from the data manager and
 * component source.
 */
package language;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;

import java.util.ArrayList;

import provider.ComponentSource;

public class LanguageModule {

  public LanguageAdapter provideAdapter() {
    // Two separate lists, so filtering can replace the shown list without touching the full one.
    return new LanguageAdapter(new ArrayList<>(), new ArrayList<>());
  }

  public LinearLayoutManager provideLayoutManager(SelectLanguageDialog fragment) {
    return new NpaLinearLayoutManager(fragment.getActivity());
  }

  public LanguageViewModel provideViewModel(
          DataManager dataManager, ComponentSource codeProvider) {
    return new LanguageViewModel(dataManager, codeProvider);
  }
}
