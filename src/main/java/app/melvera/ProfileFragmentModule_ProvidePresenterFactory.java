/*
 * Static provider helper that passes the DataManager, ComponentSource, Context and UserRepository
 * to ProfileFragmentModule.providePresenter and returns the built ViewProfileViewModel.
 * Preconditions.checkNotNull throws with the given message if the module returns null, so callers
 * never receive a null view model.
 */
package app.melvera;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.ComponentSource;

public abstract class ProfileFragmentModule_ProvidePresenterFactory implements Factory<ViewProfileViewModel> {
    public static ViewProfileViewModel providePresenter(ProfileFragmentModule profileFragmentModule, DataManager dataManager, ComponentSource componentSource, Context context, UserRepository userRepository) {
        ViewProfileViewModel viewProfileViewModel = profileFragmentModule.providePresenter(dataManager, componentSource, context, userRepository);
        Preconditions.checkNotNull(viewProfileViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewProfileViewModel;
    }
}
