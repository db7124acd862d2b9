/*
 * Creates the two objects the weather screen needs: the view model from its four dependencies, and
 * the pager adapter for a fragment. WeatherViewModelProvider and WeatherAdapterProvider call these
 * methods.
 */
package app.viewmodel;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

public class WeatherModule {

    public WeatherViewModel createViewModel(DataManager dataManager,
                                            ComponentSource eventDispatchingAndroidInjectorSource,
                                            Context context,
                                            UserRepository userRepository) {
        return new WeatherViewModel(dataManager, eventDispatchingAndroidInjectorSource, context,
                userRepository);
    }

    public WeatherPagerAdapter createAdapter(final WeatherV4Fragment fragment) {
        // The adapter uses the fragment's child fragment manager and starts with a new, empty,
        // mutable list that addForecasts fills later.
        return new WeatherPagerAdapter(fragment.getChildFragmentManager(),
                new ArrayList<>());
    }
}
