/*
 * Holds the language dialog's bindable state: translated hint texts, the current search query, the
 * list of options and whether the list should scroll. Search edits are passed straight to the
 * navigator, which must be a SearchTextListener.
 */
package language;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import app.translation.TranslationStore;

import base.BaseViewModel;

import com.misano.leannutri.data.DataManager;

import java.util.List;

import provider.ComponentSource;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class LanguageViewModel extends BaseViewModel {

  /**
   * Field initializers run after the super constructor call, so getDataManager is called only once
   * BaseViewModel has been constructed.
   */
  public final ObservableField selectHint =
          new ObservableField(
                  TranslationStore.getInstance(getDataManager()).translate("SELECT_A_LANGUAGE"));
  public final ObservableField searchHint =
          new ObservableField(TranslationStore.getInstance(getDataManager()).translate("SEARCH"));
  public final ObservableField searchQuery = new ObservableField("");
  public final ObservableList selection = new ObservableArrayList();
  public final ObservableBoolean isScrollable = new ObservableBoolean(false);

  public LanguageViewModel(DataManager dataManager,
                           ComponentSource componentSource) {
    super(dataManager, componentSource);
  }

  /**
   * Throws ClassCastException if the navigator is not a SearchTextListener; SelectLanguageDialog
   * sets itself as navigator.
   */
  public void onSearchChanged(Editable query) {
    ((SearchTextListener) getNavigator()).onSearchTextChanged(query.toString());
  }

  public void setLanguages(List languages) {
    // More than five options turns scrolling on, so 6 options give true and 5 give false.
    isScrollable.set(languages.size() > 5);
    selection.clear();
    selection.addAll(languages);
  }
}
