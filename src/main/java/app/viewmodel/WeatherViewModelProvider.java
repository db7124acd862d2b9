/*
 * Builds the weather view model by passing the data manager, component source, context and user
 * repository to WeatherModule.createViewModel. If that returns null, Dagger's Preconditions throws
 * a NullPointerException with the shown message.
 */
package app.viewmodel;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WeatherViewModelProvider implements Factory<WeatherViewModel> {

  public static WeatherViewModel provideViewModel(WeatherModule instance, DataManager dataManager,
      ComponentSource eventDispatchingAndroidInjectorSource, Context context,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, eventDispatchingAndroidInjectorSource, context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
