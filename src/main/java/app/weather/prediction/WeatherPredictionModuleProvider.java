/*
 * Wraps WeatherPredictionModule.createViewModel in Dagger's Preconditions.checkNotNull, so a null
 * view model fails at once with a NullPointerException carrying the quoted message instead of
 * reaching the fragment.
 */
package app.weather.prediction;

import android.content.Context;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WeatherPredictionModuleProvider
    implements Factory<WeatherPredictionViewModel> {

  public static WeatherPredictionViewModel provideViewModel(
      WeatherPredictionModule instance,
      DataManager dataManager,
      ComponentSource schedulerProvider,
      Context context) {
    return Preconditions.checkNotNull(
        instance.createViewModel(dataManager, schedulerProvider, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
