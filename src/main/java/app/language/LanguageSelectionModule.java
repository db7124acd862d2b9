/*
 * Builds the language screen's dependencies: a view model from the data manager, component source
 * and context, and a two-column grid layout manager tied to the fragment's activity.
 */
package app.language;

import provider.ComponentSource;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.misano.leannutri.data.DataManager;

public class LanguageSelectionModule {

  public LanguageSelectionViewModel providePresenter(
      DataManager dataManager, ComponentSource cs, Context context) {
    return new LanguageSelectionViewModel(dataManager, cs, context);
  }

  public GridLayoutManager provideLayoutManager(LanguageSelectionFragment languageFragment) {
    // The fragment's activity is read at the moment this runs.
    return new GridLayoutManager(languageFragment.getActivity(), 2);
  }
}
