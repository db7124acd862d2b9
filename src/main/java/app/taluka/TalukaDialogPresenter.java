/*
 * Holds the dialog's bound state: the taluka list, the translated title and search hint, the
 * search text and whether the search box shows. The dialog passes its list to loadTalukas, and
 * text changes from the layout come in through onSearchTextChanged and go straight back to the
 * attached view.
 */
package app.taluka;

import app.translation.TranslationStore;

import android.text.Editable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;

import base.BaseViewModel;

import provider.ComponentSource;

import java.util.List;

public class TalukaDialogPresenter extends BaseViewModel {

    public final ObservableList<Taluka> talukaList = new ObservableArrayList<>();
    public final ObservableField<String> titleText = new ObservableField<>(TranslationStore.getInstance(getManager()).translate("SELECT_A_TALUKA"));
    public final ObservableField<String> searchHint = new ObservableField<>(TranslationStore.getInstance(getManager()).translate("SEARCH"));
    public final ObservableField<String> searchQuery = new ObservableField<>("");
    public final ObservableBoolean searchVisible = new ObservableBoolean(false);

    public TalukaDialogPresenter(DataManager dataManager, ComponentSource componentSource) {
        super(dataManager, componentSource);
    }

    /**
     * The attached view must implement SearchTextListener, as SelectTalukaDialog does, or this
     * cast fails.
     */
    public void onSearchTextChanged(Editable s) {
        ((SearchTextListener) getView()).afterSearchTextChanged(s.toString());
    }

    public DataManager getDataManager() {
        return getManager();
    }

    // Appends the "Other" entry and shows the search box only for longer lists
    public void loadTalukas(List talukas) {
        // Other is given no id, the case onTalukaSelected treats as a request to type a name.
        Taluka other = new Taluka();
        other.setName(TranslationStore.getInstance(getManager()).translate("OTHER"));
        other.setNameEn("Other");
        talukas.add(other);
        // For example, five talukas plus Other make six and show the search box, while four plus
        // Other make five and hide it.
        searchVisible.set(talukas.size() > 5);
        talukaList.clear();
        talukaList.addAll(talukas);
    }


}
