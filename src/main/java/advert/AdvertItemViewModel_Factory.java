package advert;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

@SuppressWarnings("nullness")
public final class AdvertItemViewModel_Factory implements kd.d_2 {
  public final Id.a_2 dataManagerProvider;

  public final Id.a_2 schedulerProvider;

  public AdvertItemViewModel_Factory(Id.a_2 dataManagerProvider,
      Id.a_2 schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdvertItemViewModel get() {
    // The second provider must yield a ComponentSource despite its name, or this cast throws
    // ClassCastException.
    return new AdvertItemViewModel((DataManager) dataManagerProvider.get(), (ComponentSource) schedulerProvider.get());
  }

  public static AdvertItemViewModel_Factory create(Id.a_2 dataManagerProvider,
      Id.a_2 schedulerProvider) {
    return new AdvertItemViewModel_Factory(dataManagerProvider, schedulerProvider);
  }
}
