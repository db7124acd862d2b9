package app.profile;

import com.misano.leannutri.data.DataManager;

public abstract class ProfileModule_ProvideAdapterFactory implements dagger.internal.Factory {

  public static FarmEditAdapter provideAdapter(ProfileModule instance, DataManager dataManager) {
    // provideAdapter must never return null.
    return (FarmEditAdapter) dagger.internal.Preconditions.checkNotNull(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
