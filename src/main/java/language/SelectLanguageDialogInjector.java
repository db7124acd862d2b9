/*
 * Member-injection helpers that write the adapter, layout manager and view model into a
 * SelectLanguageDialog's public fields. The dialog needs all three set once injection runs in
 * onCreateView.
 */
package language;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class SelectLanguageDialogInjector {

  public static void injectAdapter(SelectLanguageDialog instance,
                                   LanguageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(SelectLanguageDialog instance,
                                         LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectViewModel(SelectLanguageDialog instance,
                                     LanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
