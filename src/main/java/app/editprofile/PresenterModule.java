package app.editprofile;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public abstract class PresenterModule implements dagger.internal.Factory {
    /**
     * The presenter is built through the factory, so each call yields a new instance.
     */
    public static EditProfilePresenter providePresenter(PresenterFactory presenterFactory, DataManager dataManager, ComponentSource componentSource) {
        return (EditProfilePresenter) dagger.internal.Preconditions.checkNotNull(presenterFactory.createPresenter(dataManager, componentSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
