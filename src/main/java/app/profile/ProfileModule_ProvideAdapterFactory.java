/*
 * Static entry that calls ProfileModule.provideAdapter and throws a NullPointerException with the
 * given message if it returns null.
 */
package app.profile;

import com.misano.leannutri.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileModule_ProvideAdapterFactory implements Factory {

  public static FarmEditAdapter provideAdapter(ProfileModule instance, DataManager dataManager) {
    return (FarmEditAdapter) Preconditions.checkNotNull(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
