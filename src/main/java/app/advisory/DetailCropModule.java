/*
 * Dagger module for DetailCropFragment's collaborators. Both pager adapters are built on the
 * fragment's child fragment manager with a fresh empty list, so each provision yields a new, empty
 * adapter. The view model is assembled from the data manager, component source, context and user
 * repository.
 */
package app.advisory;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import bravetor.PopImagePagerAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * Provides the objects injected into DetailCropFragment.
 */
@Module
public class DetailCropModule {

    @Provides
    public FragmentListPagerAdapter createTabAdapter(DetailCropFragment fragment) {
        return new FragmentListPagerAdapter(fragment.getChildFragmentManager(), new ArrayList<>());
    }

    @Provides
    public PopImagePagerAdapter createCropAdapter(DetailCropFragment fragment) {
        return new PopImagePagerAdapter(fragment.getChildFragmentManager(), new ArrayList<>());
    }

    @Provides
    public DetailCropViewModel createPresenter(DataManager dataManager, ComponentSource provider,
        Context context, UserRepository userRepository) {
        return new DetailCropViewModel(dataManager, provider, context, userRepository);
    }
}
