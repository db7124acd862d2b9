/*
 * Asks a WeatherModule for the adapter of the given fragment and turns a null result into a
 * NullPointerException through Dagger's Preconditions.
 */
package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WeatherAdapterProvider implements Factory<WeatherPagerAdapter> {

  public static WeatherPagerAdapter provideAdapter(WeatherModule instance,
      WeatherV4Fragment fragment) {
    return Preconditions.checkNotNull(instance.createAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
