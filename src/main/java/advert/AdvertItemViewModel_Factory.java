/*
 * Builds a new AdvertItemViewModel on each get call from two untyped providers. The first provider
 * is cast to DataManager and the second to ComponentSource.
 */
package advert;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class AdvertItemViewModel_Factory implements Factory {
  public final Provider dataManagerProvider;

  public final Provider schedulerProvider;

  public AdvertItemViewModel_Factory(Provider dataManagerProvider,
      Provider schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdvertItemViewModel get() {
    // A provider of the wrong type fails here with ClassCastException at get time, not when the
    // factory is created.
    return new AdvertItemViewModel((DataManager) dataManagerProvider.get(), (ComponentSource) schedulerProvider.get());
  }

  public static AdvertItemViewModel_Factory create(Provider dataManagerProvider,
      Provider schedulerProvider) {
    return new AdvertItemViewModel_Factory(dataManagerProvider, schedulerProvider);
  }
}
