/*
 * Dagger module for the profile screen's subcomponent. It builds the ViewProfileViewModel from its
 * four injected dependencies and builds a MyFarmItemsAdapter from the DataManager.
 */
package app.melvera;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

import provider.ComponentSource;

@Module
public class ProfileFragmentModule {

    @Provides
    public ViewProfileViewModel providePresenter(DataManager dataManager, ComponentSource componentSource, Context context, UserRepository userRepository) {
        return new ViewProfileViewModel(dataManager, componentSource, context, userRepository);
    }

    @Provides
    public MyFarmItemsAdapter provideFarmsAdapter(DataManager dataManager) {
        // Each call gives the adapter a new empty list, so its items are supplied later.
        return new MyFarmItemsAdapter(new ArrayList<>(), dataManager);
    }
}
