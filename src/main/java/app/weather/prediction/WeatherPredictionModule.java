/*
 * Builds a fresh WeatherPredictionViewModel on each call from the data manager, scheduler source
 * and context it is given.
 */
package app.weather.prediction;

import android.content.Context;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;

public class WeatherPredictionModule {

  public WeatherPredictionViewModel createViewModel(
      DataManager dataManager, ComponentSource schedulerProvider, Context context) {
    return new WeatherPredictionViewModel(dataManager, schedulerProvider, context);
  }
}
