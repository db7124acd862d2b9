/*
 * Builds the objects the state dialog is injected with: a layout manager made from the dialog's
 * activity, the presenter, and an adapter that starts out empty.
 */
package stateselect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;

import provider.ComponentSource;

import java.util.ArrayList;

public class SelectStateModule {

    public LinearLayoutManager provideLayoutManager(SelectStateDialog dialog) {
        return new NpaLinearLayoutManager(dialog.getActivity());
    }

    public StatePresenter providePresenter(DataManager dataManager, ComponentSource componentSource) {
        return new StatePresenter(dataManager, componentSource);
    }

    public StateAdapter provideAdapter(DataManager dataManager) {
        // Two separate lists are passed because the adapter adds every state to both; one shared
        // list would hold each state twice.
        return new StateAdapter(new ArrayList<>(), new ArrayList<>(), dataManager);
    }
}
