/*
 * Static creation point for PopupBasedOnEventHelper. Its constructor performs field injection
 * itself through the application component.
 */
package app.date;

import android.app.Application;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import dagger.internal.Factory;

public abstract class PopupBasedOnEventHelperFactory implements Factory {
    public static PopupBasedOnEventHelper create(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        return new PopupBasedOnEventHelper(application, apiService, userRepository);
    }
}
