/*
 * View model for the district dialog: it exposes translated title and hint text, keeps the ordered
 * district list in searchHelper, and forwards search typing to the dialog. setDistricts sorts the
 * list by English name, then moves satara, hingoli, nanded, pune and sangli to the top in that
 * order. setNavigator must be called before any text change, because onSearchTextChanged casts the
 * navigator to SelectDistrictView.
 */
package ui.district;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import base.BaseViewModel;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import provider.ComponentSource;
import app.translation.TranslationStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectDistrictPresenter extends BaseViewModel {

  public final ObservableList searchHelper = new ObservableArrayList();

  /**
   * The title and hint are translated once, when the presenter is built.
   */
  public final ObservableField titleText = new ObservableField(
          TranslationStore.getInstance(getBaseDataManager()).translate("SELECT_A_DISTRICT"));

  public final ObservableField <String> searchHint = new ObservableField<>(
          TranslationStore.getInstance(getBaseDataManager()).translate("SEARCH"));

  public final ObservableField query = new ObservableField("");

  /**
   * True when more than five districts were given: six districts set it, exactly five do not.
   */
  public final ObservableBoolean hasMoreThanFive = new ObservableBoolean(false);

  public SelectDistrictPresenter(DataManager dataManager, ComponentSource source) {
    super(dataManager, source);
  }

  /**
   * Passes the whole current text, not just the change, to the dialog's onQueryChanged.
   */
  public void onSearchTextChanged(Editable editable) {
    ((SelectDistrictView) getNavigator()).onQueryChanged(editable.toString());
  }

  public DataManager getDataManager() {
    return getBaseDataManager();
  }

  /**
   * Changes the caller's list in place, so the dialog's own districts field ends up sorted and
   * reordered too.
   */
  public void setDistricts(List districts, boolean withCustomEntry) {
    int popularDistrictsSize = 5;
    hasMoreThanFive.set(districts.size() > popularDistrictsSize);

    // Compares the trimmed English names case-insensitively, so " Pune" and "pune" compare equal.
    districts.sort((district1, district2) -> {
      String name1 = ((District)district1).getNameEn();
      String name2 = ((District)district2).getNameEn();
      return name1.trim().compareToIgnoreCase(name2.trim());
    });
    // Pull the priority districts out of the sorted list
    ArrayList<District> priorityItems = new ArrayList<>();
    Iterator<District> it = districts.iterator();
    while (it.hasNext()) {
        District district = it.next();
        if (district.getNameEn().equalsIgnoreCase("satara")) {
            priorityItems.add(district);
            it.remove();
            continue;
        }

        if (district.getNameEn().equalsIgnoreCase("hingoli")) {
            priorityItems.add(district);
            it.remove();
            continue;
        }

        if (district.getNameEn().equalsIgnoreCase("nanded")) {
            priorityItems.add(district);
            it.remove();
            continue;
        }

        if (district.getNameEn().equalsIgnoreCase("pune")) {
            priorityItems.add(district);
            it.remove();
            continue;
        }

        if (district.getNameEn().equalsIgnoreCase("sangli")) {
            priorityItems.add(district);
            it.remove();
        }
    }

    // Reserve slots at the top, then place the priority districts in their fixed order
    priorityItems.sort((district1, district2) ->
            Integer.compare(priorityRank(district1), priorityRank(district2)));
    for (int i = 0; i < priorityItems.size(); i++) {
        // Inserts one empty District per priority item at index 0, which shifts the rest down and
        // frees indexes 0 to n-1 as slots. For example, if pune and satara were found, two
        // placeholders are added, and then slot 0 gets satara and slot 1 gets pune.
        districts.add(0, new District());
    }


      // Slots in order: satara, hingoli, nanded, pune, sangli, for those present. Every
      // placeholder is replaced, and the remaining districts stay alphabetical after them.
      int slot = 0;
      for (District district : priorityItems) {
          if (district.getNameEn().equalsIgnoreCase("satara")) {
              districts.set(slot++, district);
          } else if (district.getNameEn().equalsIgnoreCase("hingoli")) {
              districts.set(slot++, district);
          } else if (district.getNameEn().equalsIgnoreCase("nanded")) {
              districts.set(slot++, district);
          } else if (district.getNameEn().equalsIgnoreCase("pune")) {
              districts.set(slot++, district);
          } else if (district.getNameEn().equalsIgnoreCase("sangli")) {
              districts.set(slot++, district);
          }
      }

    // Clears the observable list before copying, so a second call replaces the rows instead of
    // adding to them.
    searchHelper.clear();
    searchHelper.addAll(districts);
  }

  /**
   * Gives the order of the top districts; any other name, including sangli, ranks 4, so sangli
   * sorts last among them.
   */
  private static int priorityRank(District district) {
    String name = district.getNameEn();
    if (name.equalsIgnoreCase("satara")) return 0;
    if (name.equalsIgnoreCase("hingoli")) return 1;
    if (name.equalsIgnoreCase("nanded")) return 2;
    if (name.equalsIgnoreCase("pune")) return 3;
    return 4;
  }
}
