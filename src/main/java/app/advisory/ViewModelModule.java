/*
 * Static provider that asks DetailCropModule to build the DetailCropViewModel from the data
 * manager, component source, app context and user repository, then rejects a null result through
 * Preconditions.checkNotNull, which throws with the given message.
 */
package app.advisory;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelModule implements Factory {

  public static DetailCropViewModel provideDetailCropViewModel(DetailCropModule modules, DataManager dataManager,
      ComponentSource componentSource, Context appContext, UserRepository userRepository
      ) {
    return Preconditions.checkNotNull(
        modules.createPresenter(dataManager, componentSource, appContext, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
