package advert;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

@SuppressWarnings("nullness")
public final class AdvertItemViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider dataManagerProvider;

  public final javax.inject.Provider schedulerProvider;

  public AdvertItemViewModel_Factory(javax.inject.Provider dataManagerProvider,
      javax.inject.Provider schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdvertItemViewModel get() {
    // The second provider must yield a ComponentSource despite its name, or this cast throws
    // ClassCastException.
    return new AdvertItemViewModel((DataManager) dataManagerProvider.get(), (ComponentSource) schedulerProvider.get());
  }

  public static AdvertItemViewModel_Factory create(javax.inject.Provider dataManagerProvider,
      javax.inject.Provider schedulerProvider) {
    return new AdvertItemViewModel_Factory(dataManagerProvider, schedulerProvider);
  }
}
