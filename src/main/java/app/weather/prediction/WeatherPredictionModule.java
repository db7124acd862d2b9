package app.weather.prediction;

import android.content.Context;

import app.rx.SchedulerProvider;

import com.misano.leannutri.data.DataManager;

public class WeatherPredictionModule {

  /**
   * Every call returns a new view model; nothing is cached here.
   */
  public WeatherPredictionViewModel createViewModel(
      DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
    return new WeatherPredictionViewModel(dataManager, schedulerProvider, context);
  }
}
