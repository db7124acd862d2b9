/*
 * Dagger module bodies that build an NpaLinearLayoutManager from the dialog's activity, the
 * presenter, and an adapter with two separate empty lists.
 */
package app.village;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;

import java.util.ArrayList;

import provider.ComponentSource;

public class VillageModule {

    public LinearLayoutManager provideLayoutManager(SelectVillageDialog dialog) {
        // Needs the dialog to be attached, since getActivity supplies the context.
        return new NpaLinearLayoutManager(dialog.getActivity());
    }

    public VillagePresenter providePresenter(DataManager dataManager, ComponentSource componentRegistry) {
        return new VillagePresenter(dataManager, componentRegistry);
    }

    public VillageItemsAdapter provideAdapter(DataManager dataManager) {
        // Two distinct lists, as the adapter requires.
        return new VillageItemsAdapter(new ArrayList<>(),new ArrayList<>(), dataManager);
    }
}
