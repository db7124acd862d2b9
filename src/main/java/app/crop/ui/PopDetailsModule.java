/*
 * Dagger module that supplies the fragment's adapter and presenter. The adapter starts with a new
 * empty list, filled later through addItems, and gets the fragment's child fragment manager for
 * its advert pagers.
 */
package app.crop.ui;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

import provider.ComponentSource;

@Module
public class PopDetailsModule {

    @Provides
    public PopDetailItemsAdapter provideAdapter(PopDetailsFragment fragment, DataManager dataManager) {
        return new PopDetailItemsAdapter(new ArrayList<>(), fragment.getChildFragmentManager(), dataManager);
    }

    @Provides
    public ZaldeVioPresenter providePresenter(DataManager dataManager, ComponentSource schedulerProvider, Context context) {
        return new ZaldeVioPresenter(dataManager, schedulerProvider, context);
    }
}
