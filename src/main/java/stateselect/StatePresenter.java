/*
 * Backs the state dialog's binding. The title and search hint are translated once, at
 * construction. The search box is shown only for lists longer than five, and states holds the list
 * after Maharashtra and Madhya Pradesh are moved to the top. Search text goes to the navigator,
 * which must implement SearchTextListener.
 */
package stateselect;

import app.translation.TranslationStore;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getstates.State;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import base.BaseViewModel;

import provider.ComponentSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatePresenter extends BaseViewModel {
    public final ObservableList states;
    public final ObservableField<String> selectTitle;
    public final ObservableField<String> searchHint;
    public final ObservableField<String> searchText;
    public final ObservableBoolean showSearch;

    public StatePresenter(DataManager dataManager, ComponentSource component) {
        super(dataManager, component);
        states = new ObservableArrayList();
        selectTitle = new ObservableField<>(
                TranslationStore.getInstance(getDataManager()).translate(
                        "SELECT_A_STATE"
                )
        );
        searchHint = new ObservableField<>(
                TranslationStore.getInstance(getDataManager()).translate(
                        "SEARCH"
                )
        );
        searchText = new ObservableField<>("");
        showSearch = new ObservableBoolean(false);
    }

    /**
     * handle changes in text on search bar
     *
     * @param editable editable to get text from
     */
    public void onSearchTextChanged(Editable editable) {
        ((SearchTextListener) getNavigator()).afterSearchTextChanged(editable.toString());
    }

    /**
     * Method to prioritize states
     *
     * @param stateList List of states
     */
    public void prioritizeStates(List<State> stateList) {
        // Six or more states show the search box; five or fewer hide it.
        showSearch.set(stateList.size() > 5);
        List<State> specialStates = new ArrayList<>();
        // An Iterator is used so that matches can be removed while looping; stateList must
        // therefore be modifiable, and the caller's list itself is changed.
        Iterator<State> iterator = stateList.iterator();
        while (iterator.hasNext()) {
            State state = iterator.next();
            // Null entries and states without an English name stay where they are.
            if (state == null) continue;
            if (state.getNameEn() == null) continue;
            if (state.getNameEn()
                    .equalsIgnoreCase("maharashtra")) {
                specialStates.add(state);

                iterator.remove();
                continue;
            }

            if (state.getNameEn()
                    .equalsIgnoreCase("madhya pradesh")) {
                specialStates.add(state);
                iterator.remove();
                continue;
            }
        }

        // Reserve slots at the top for the prioritized states
        for (State state : specialStates) {
            // Placeholder State objects make room, so the set calls below overwrite them instead
            // of shifting other entries.
            stateList.add(
                    0, new State()
            );
        }

        // Maharashtra goes to index 0 and Madhya Pradesh to the last reserved slot, whatever order they were
        // found in. For example, [Goa, Madhya Pradesh, Maharashtra] becomes [Maharashtra, Madhya
        // Pradesh, Goa].
        for (State state : specialStates) {
            if (state.getNameEn()
                    .equalsIgnoreCase("maharashtra")) {
                stateList.set(0, state);

            } else if (state.getNameEn()
                    .equalsIgnoreCase("madhya pradesh")) {
                // With only Madhya Pradesh found, the size is 1 and it lands at index 0; with both
                // states found it lands at index 1.
                stateList.set(specialStates.size() - 1, state);
            }
        }


        // Clearing first means that a second call replaces the list instead of appending to it.
        states.clear();
        states.addAll(stateList);
    }
}
