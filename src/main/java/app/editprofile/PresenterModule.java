/*
 * Supplies the EditProfilePresenter for Dagger by delegating to PresenterFactory.
 */
package app.editprofile;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PresenterModule implements Factory {
    public static EditProfilePresenter providePresenter(PresenterFactory presenterFactory, DataManager dataManager, ComponentSource componentSource) {
        // A null result from the factory makes checkNotNull throw with this message instead of
        // returning null.
        return (EditProfilePresenter) Preconditions.checkNotNull(presenterFactory.createPresenter(dataManager, componentSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
