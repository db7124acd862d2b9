/*
 * Turns one Taluka into a row model: the name to show is worked out once when the model is built,
 * and a click is passed to the listener, the adapter's view holder.
 */
package app.taluka;

import androidx.databinding.ObservableField;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;

public class TalukaItemViewModel {

    public final Taluka taluka;
    public final TalukaItemListener listener;
    public final DataManager dataManager;
    public final ObservableField<String> displayName;

    public TalukaItemViewModel(Taluka taluka, TalukaItemListener listener, DataManager dataManager) {
        this.taluka = taluka;
        this.listener = listener;
        this.dataManager = dataManager;
        displayName = new ObservableField<>(getDisplayName(taluka));
    }

    // Name in the user's language, falling back to the default name
    public final String getDisplayName(Taluka taluka) {
        // A missing data manager, user, language code or taluka yields an empty name.
        if (dataManager != null && dataManager.getUser() != null && dataManager.getUser().getLanguageCode() != null && taluka != null) {
            String name = "";
            if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("en")) {
                name = taluka.getNameEn();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("hi")) {
                name = taluka.getNameHi();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("mr")) {
                name = taluka.getNameMr();
            } else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("te")) {
                name = taluka.getNameTe();
            }else if (dataManager.getUser().getLanguageCode().equalsIgnoreCase("kn")) {
                name = taluka.getNameKn();
            }

            // An unlisted language code leaves name empty, and a listed one may give null or
            // empty, so both fall back to getName; for the Other entry with code "hi", nameHi is
            // never set, so the translated OTHER text shows.
            if (name != null && !name.isEmpty()) {
                return name;
            } else {
                return taluka.getName();
            }
        }

        return "";
    }

    public void onClick() {
        listener.onTalukaSelected(taluka);
    }

    public interface TalukaItemListener {

        void onTalukaSelected(Taluka taluka);
    }
}
