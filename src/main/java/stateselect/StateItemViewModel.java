/*
 * Holds one state row's display name and click handling for data binding. The name is chosen once,
 * at construction, from the user's language code, so it does not change afterwards. onItemClick
 * passes the state to the listener, which in the adapter is the row's view holder.
 */
package stateselect;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getstates.State;

import androidx.databinding.ObservableField;

/**
 * Viewmodel for View for binding.
 */
public class StateItemViewModel {
    public final ObservableField<String> displayName;
    public final DataManager dataManager;
    public final State state;
    public final OnStateClickListener listener;

    public StateItemViewModel(
            State feed,
            OnStateClickListener listener,
            DataManager dataManager
    ) {
        this.state = feed;
        this.dataManager = dataManager;
        this.listener = listener;
        // dataManager is assigned above because localizedName reads it.
        displayName = new ObservableField<>(localizedName(state));
    }

    /**
     * Util method to get localised title
     *
     * @param stateItem {@link State} representing state
     * @return title in the user's language
     */
    public final String localizedName(State stateItem) {
        String pState = "";
        // With no data manager, user or language code, or with a code other than en, hi, mr, te or
        // kn, the fallback below is used.
        if (dataManager != null && dataManager.getUser() != null && dataManager.getUser()
                .getLanguageCode() != null) {
            if (dataManager.getUser()
                    .getLanguageCode()
                    .equalsIgnoreCase("en")) {
                pState = stateItem.getNameEn();
            } else if (dataManager.getUser()
                    .getLanguageCode()
                    .equalsIgnoreCase("hi")) {
                pState = stateItem.getNameHi();
            } else if (dataManager.getUser()
                    .getLanguageCode()
                    .equalsIgnoreCase("mr")) {
                pState = stateItem.getNameMr();
            } else if (dataManager.getUser()
                    .getLanguageCode()
                    .equalsIgnoreCase("te")) {
                pState = stateItem.getNameTe();
            } else if (dataManager.getUser()
                    .getLanguageCode()
                    .equalsIgnoreCase("kn")) {
                pState = stateItem.getNameKn();
            }
        }
        // For example, a user with code "HI" and a state whose Hindi name is empty gets getName();
        // equalsIgnoreCase lets "HI" match "hi".
        if ((pState == null) || (pState.isEmpty())) {
            pState = stateItem.getName();
        }
        return pState;
    }

    public void onItemClick() {
        listener.onStateClicked(state);
    }

    /**
     * Interface for communicating clicks to implementer.
     */
    public interface OnStateClickListener {
        void onStateClicked(State state);
    }
}
