/*
 * Static entry that builds the presenter through ProfileModule.providePresenter, passing its four
 * dependencies in order, and throws a NullPointerException with the given message when the module
 * returns null.
 */
package app.profile;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileModule_ProvidePresenterFactory implements Factory {

  public static EditProfileViewModel providePresenter(ProfileModule instance,
      DataManager dataManager, ComponentSource dataSource, Context context,
      UserRepository userRepository) {
    return (EditProfileViewModel) Preconditions.checkNotNull(instance.providePresenter(dataManager, dataSource, context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
