package app.profile;

import com.misano.leannutri.data.DataManager;

public abstract class ProfileModule_ProvideAdapterFactory implements kd.d_2 {

  public static FarmEditAdapter provideAdapter(ProfileModule instance, DataManager dataManager) {
    // provideAdapter must never return null.
    return (FarmEditAdapter) kd.g_2.c(instance.provideAdapter(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
