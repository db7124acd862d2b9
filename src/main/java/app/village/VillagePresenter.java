/*
 * View model for the village dialog that exposes a translated title and search hint, holds the
 * items, and relays search text to the navigator.
 */
package app.village;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import base.BaseViewModel;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getvillages.Village;

import java.util.List;

import provider.ComponentSource;

import app.translation.TranslationStore;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class VillagePresenter extends BaseViewModel {

    public final ObservableList villageItems = new ObservableArrayList();
    /**
     * Field initializers run after the super constructor returns, so dataManager() is called only
     * after the base class has received the data manager.
     */
    public final ObservableField titleText = new ObservableField(TranslationStore.getInstance(dataManager()).translate("SELECT_A_VILLAGE"));
    public final ObservableField searchHint = new ObservableField(TranslationStore.getInstance(dataManager()).translate("SEARCH"));
    public final ObservableField searchText  = new ObservableField("");
    public final ObservableBoolean hasManyVillages = new ObservableBoolean(false);

    /**
     * The navigator must implement VillageSearchListener, as SelectVillageDialog does; otherwise
     * the cast throws.
     */
    public void onSearchChanged(Editable editable){
        ((VillageSearchListener) getNavigator()).onSearchTextChanged(editable.toString());
    }

    public VillagePresenter(DataManager dataManager, ComponentSource componentRegistry) {
        super(dataManager, componentRegistry);
    }

    public DataManager getDataManager() {
        return dataManager();
    }

    public void loadVillages(List<Village> villages) {
        Village otherVillage =  new Village();
        otherVillage.setName(TranslationStore.getInstance(dataManager()).translate("OTHER"));
        otherVillage.setNameEn("Other");
        // Mutates the caller's list, and each call appends another such entry.
        villages.add(otherVillage);
        // The count includes the added entry: five villages plus it give 6, so the value is true;
        // four give 5, so it is false.
        hasManyVillages.set(villages.size() > 5);
        villageItems.clear();
        villageItems.addAll(villages);
    }

}
