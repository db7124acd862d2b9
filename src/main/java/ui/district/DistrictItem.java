/*
 * Row model that binds one district into a list row: it picks the name in the user's language
 * once, at construction, and passes a tap back to its click listener.
 */
package ui.district;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;

import androidx.databinding.ObservableField;

public class DistrictItem {
  public interface DistrictClickListener {
    void onDistrictClicked(District district);
  }

  public final ObservableField viewModelState;
  public final DistrictClickListener listener;
  public final District district;
  public final DataManager dataManager;

  public DistrictItem(
      District district, DistrictClickListener listener, DataManager dataManager) {
    this.district = district;
    this.listener = listener;
    this.dataManager = dataManager;
    // The display name is computed only here, so a later change of language does not update an
    // existing item.
    viewModelState = new ObservableField<>(getDistrictName(district));
  }

  /**
   * Matches the user's language code case-insensitively: en, hi, mr, te or kn picks the matching
   * name, and any other code keeps the empty string. An empty or null pick falls back to
   * getName(), so a user with code "FR" sees the plain name. A missing DataManager, user, language
   * code or district returns an empty string.
   */
  public final String getDistrictName(District district) {
    if (dataManager != null
        && dataManager.getUser() != null
        && dataManager.getUser().getLanguageCode() != null
        && district != null) {
      String state = "";
      if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("en")) {
        state = district.getNameEn();
      } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("hi")) {
        state = district.getNameHi();
      } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("mr")) {
        state = district.getNameMr();
      } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("te")) {
        state = district.getNameTe();
      } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("kn")) {
        state = district.getNameKn();
      }

      if (state == null || state.isEmpty()) {
        state = district.getName();
      }
      return state;
    } else {
      return "";
    }
  }

  public void select() {
    listener.onDistrictClicked(district);
  }
}
