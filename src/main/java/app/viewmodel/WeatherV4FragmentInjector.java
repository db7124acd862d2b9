/*
 * Field setters that assign WeatherV4Fragment's pager adapter and view model from outside the
 * class.
 */
package app.viewmodel;

public abstract class WeatherV4FragmentInjector {

    public static void injectPagerAdapter(WeatherV4Fragment fragment, WeatherPagerAdapter pagerAdapter) {
        fragment.pagerAdapter = pagerAdapter;
    }

    public static void injectPresenter(WeatherV4Fragment fragment, WeatherViewModel presenter) {
        fragment.presenter = presenter;
    }

}
