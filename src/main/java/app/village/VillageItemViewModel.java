/*
 * Per-row view model that fixes the displayed village name once, at construction, and forwards
 * taps to a listener.
 */
package app.village;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getvillages.Village;
import androidx.databinding.ObservableField;

public class VillageItemViewModel {
    /**
     * Computed once, so a later change of the user's language does not update it.
     */
    public final ObservableField displayName;
    public final Village village;
    public final VillageSelectListener listener;
    public final DataManager dataManager;

    public VillageItemViewModel(Village village, VillageSelectListener listener, DataManager dataManager) {
        this.village = village;
        this.listener = listener;
        this.dataManager = dataManager;
        this.displayName = new ObservableField(resolveName(village));
    }

    public final String resolveName (Village value) {
        // Stays empty when the data manager, the user, the language code or the village is null.
        String name = "";
        if(dataManager != null && dataManager.getUser() != null &&
                dataManager.getUser().getLanguageCode() != null && value != null) {
            // The codes en, hi, mr, te and kn match case-insensitively; any other code leaves name
            // empty, so the method falls back to getName.
            if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("en")) {
                name = value.getNameEn();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("hi")) {
                name = value.getNameHi();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("mr")) {
                name = value.getNameMr();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("te")) {
                name = value.getNameTe();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("kn")) {
                name = value.getNameKn();
            }
            // Example: code HI with an empty Hindi name returns getName(), which may itself be
            // null.
            if (name != null && !name.isEmpty()) {
                return name;
            } else {
                return value.getName();
            }
        }else{
            return name;
        }
    }

    public void select() {
        // The listener is the row's view holder, which passes the village on to the adapter's
        // listener.
        listener.onVillageSelected(village);
    }

    public interface VillageSelectListener {
        void onVillageSelected(Village village);
    }
}
