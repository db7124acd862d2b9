/*
 * Dagger module that builds the edit-profile presenter from the data manager, component source,
 * context and user repository, and builds the farm adapter around a new empty list. Neither method
 * carries a scope annotation.
 */
package app.profile;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public class ProfileModule {

  @Provides
  public EditProfileViewModel providePresenter(DataManager dataManager,
      ComponentSource componentSource, Context context, UserRepository userRepository) {
    return new EditProfileViewModel(dataManager, componentSource, context, userRepository);
  }

  @Provides
  public FarmEditAdapter provideAdapter(DataManager dataManager) {
    return new FarmEditAdapter(new ArrayList<>(), dataManager);
  }

}
