/*
 * Hands a ready view model to the fragment by writing its public viewModel field, which onCreate
 * then uses.
 */
package app.weather.prediction;

public abstract class WeatherPredictionInjector {

  public static void injectViewModel(
      WeatherPredictionFragment srPriceWeatherFragment,
      WeatherPredictionViewModel weatherViewModel) {
    srPriceWeatherFragment.viewModel = weatherViewModel;
  }
}
