/*
 * Creates the presenter from the data manager, component source and context, and a pager adapter
 * bound to the fragment's child fragment manager with new, empty page and title lists.
 */
package app.alvetra;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import java.util.ArrayList;

public class AlveTraModule {

    public AlveTraPresenter providePresenter(DataManager dataManager,
                                                ComponentSource componentSource, Context context) {
        return new AlveTraPresenter(dataManager, componentSource, context);
    }

    public AlveTraPagerAdapter provideAdapter(AlveTraFragment fragment) {
        return new AlveTraPagerAdapter(fragment.getChildFragmentManager(), new ArrayList<>(),
                new ArrayList<>());
    }
}
