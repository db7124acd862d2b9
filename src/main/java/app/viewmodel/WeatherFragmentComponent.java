/*
 * Declares an injector for WeatherV4Fragment together with its nested builder factory.
 */
package app.viewmodel;

import dagger.android.AndroidInjector;

public interface WeatherFragmentComponent extends AndroidInjector<WeatherV4Fragment> {
    interface Builder extends AndroidInjector.Factory<WeatherV4Fragment> { }
}
